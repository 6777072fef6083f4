/*
 * Builds a string cache key from request data and Coil request options.
 */
package cachekey;

import coil.request.Options;

public interface CacheKeyGenerator {
   String generateKey(Object data, Options source);
}
