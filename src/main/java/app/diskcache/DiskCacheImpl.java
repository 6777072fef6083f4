package app.diskcache;

import Mc.A_2;

import td.B_2;
import td.q_2;

public final class DiskCacheImpl implements DiskCache {
    public final long maxSize;
    public final B_2 directory;
    public final q_2 fileSystem;
    public final JournalCache cache;

    public DiskCacheImpl(long maxSize, A_2 scope, q_2 fileSystem, B_2 directory) {
        this.maxSize = maxSize;
        this.directory = directory;
        this.fileSystem = fileSystem;
        // The journal shares the same size limit, file system and directory.
        this.cache = new JournalCache(getMaxSize(), scope, getFileSystem(), getDirectory());
    }

    @Override
    public long getSize() {
        JournalCache journalCache = this.cache;
        long size;
        synchronized (journalCache) {
            // Trimming and reading happen under one lock, so no other writer changes size between
            // them.
            journalCache.trimToSize();
            size = journalCache.size;
        }
        return size;
    }

    @Override
    public q_2 getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public B_2 getDirectory() {
        return this.directory;
    }

    @Override
    public long getMaxSize() {
        return this.maxSize;
    }
}
