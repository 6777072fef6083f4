/*
 * Implements DiskCache by holding its settings and delegating storage to a JournalCache built from
 * them. Size queries take that cache's lock.
 */
package app.diskcache;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.Path;
import okio.FileSystem;

public final class DiskCacheImpl implements DiskCache {
    public final long maxSize;
    public final Path directory;
    public final FileSystem fileSystem;
    public final JournalCache cache;

    public DiskCacheImpl(long maxSize, CoroutineDispatcher scope, FileSystem fileSystem, Path directory) {
        this.maxSize = maxSize;
        this.directory = directory;
        this.fileSystem = fileSystem;
        // The getters read the fields assigned just above, so those assignments must stay before
        // this line or the journal cache would receive null and zero.
        this.cache = new JournalCache(getMaxSize(), scope, getFileSystem(), getDirectory());
    }

    @Override
    public long getSize() {
        JournalCache journalCache = this.cache;
        long size;
        synchronized (journalCache) {
            journalCache.trimToSize();
            size = journalCache.size;
        }
        return size;
    }

    @Override
    public FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public Path getDirectory() {
        return this.directory;
    }

    @Override
    public long getMaxSize() {
        return this.maxSize;
    }
}
