/*
 * Holds one reading view of an Entry and releases the entry's snapshot count when closed.
 */
package app.diskcache;

import java.io.Closeable;
import java.io.IOException;

public final class EntrySnapshot implements Closeable {
    public final Entry entry;
    public boolean closed;
    public final JournalCache cache;

    public EntrySnapshot(JournalCache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    public final Entry getEntry() {
        return this.entry;
    }

    @Override
    public final void close() throws IOException {
        // A second close does nothing, so the count drops once per snapshot. The close that brings
        // a zombie entry's count to zero removes it from the cache, under the cache lock.
        if (this.closed) return;
        this.closed = true;
        synchronized (this.cache) {
            Entry entry = this.entry;
            entry.setLockingSnapshotCount(entry.getLockingSnapshotCount() - 1);
            if (this.entry.getLockingSnapshotCount() == 0 && this.entry.getZombie()) {
                this.cache.remove(this.entry);
            }
        }
    }
}
