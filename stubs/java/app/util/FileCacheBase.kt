/* Stand-in for the library base class R8 gave app/fileutil/ImageCacheFiles (Coil's disk-cache helpers); none of its
 * members is used, so it stays empty. */
package app.util

abstract class FileCacheBase
