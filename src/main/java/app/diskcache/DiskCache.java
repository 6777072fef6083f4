/*
 * Describes a size-limited cache stored as files in one directory.
 */
package app.diskcache;

import okio.Path;
import okio.FileSystem;

public interface DiskCache {
    Path getDirectory();

    FileSystem getFileSystem();

    long getMaxSize();

    long getSize();
}
