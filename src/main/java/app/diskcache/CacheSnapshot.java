/*
 * Adapts an EntrySnapshot to the Snapshot interface, exposing the entry's clean file at index 0 as
 * metadata and the one at index 1 as data.
 */
package app.diskcache;

import java.io.IOException;

import okio.Path;

public final class CacheSnapshot implements Snapshot {
    public final EntrySnapshot entry;

    public CacheSnapshot(EntrySnapshot rawSnapshot) {
        this.entry = rawSnapshot;
    }

    @Override
    public final void close() throws IOException {
        this.entry.close();
    }

    @Override
    public Path getMetadata() {
        EntrySnapshot entrySnapshot = this.entry;
        // Both getters throw once the wrapped snapshot is closed, because after close the entry
        // may already have been removed from the cache.
        if (entrySnapshot.closed) {
            throw new IllegalStateException("snapshot is closed");
        }
        return entrySnapshot.entry.getCleanFiles().get(0);
    }

    @Override
    public Path getData() {
        EntrySnapshot entrySnapshot = this.entry;
        if (entrySnapshot.closed) {
            throw new IllegalStateException("snapshot is closed");
        }
        return entrySnapshot.entry.getCleanFiles().get(1);
    }
}
