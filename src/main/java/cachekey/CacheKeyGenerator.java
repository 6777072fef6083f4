package cachekey;

import app.view.request.ImageSource2;

public interface CacheKeyGenerator {
   /**
    * Returns a string key that identifies data for caching.
    */
   String generateKey(Object data, ImageSource2 source);
}
