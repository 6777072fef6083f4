/*
 * Builds cache keys for File data: the path alone, or the path followed by ':' and the
 * last-modified time, e.g. "/img/a.png:123".
 */
package cachekey;

import java.io.File;

import coil.request.Options;

public final class FileCacheKeyGenerator implements CacheKeyGenerator {
   public final boolean includeTimestamp;

   public FileCacheKeyGenerator(boolean includeTimestamp) {
      this.includeTimestamp = includeTimestamp;
   }

   @Override
   public final String generateKey(Object data, Options source) {
      // Throws ClassCastException when the data is not a File.
      File file = (File)data;
      return this.includeTimestamp ? file.getPath() + ':' + file.lastModified() : file.getPath();
   }
}
