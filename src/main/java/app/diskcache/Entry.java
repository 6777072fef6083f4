/*
 * Tracks one cache entry keyed by a string, with two file slots whose clean and temporary paths
 * are built once in the constructor. The journal cache sets the flags, editor and snapshot count
 * through the accessors. setLengths reads the two recorded lengths, and newSnapshot opens a
 * reading snapshot when the entry's state allows it.
 */
package app.diskcache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.Path;

public final class Entry {
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public EntryEditor currentEditor;
    /**
     * Counts open snapshots; EntrySnapshot.close decrements it and removes a zombie entry when the
     * count reaches zero.
     */
    public int lockingSnapshotCount;
    public boolean zombie;
    public final JournalCache cache;

    public Entry(JournalCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // two files per entry: index 0 holds the metadata, index 1 the data
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // For key "abc" the loop yields clean files abc.0 and abc.1 and dirty files abc.0.tmp and
        // abc.1.tmp, resetting the builder to "abc." after each slot.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            this.cleanFiles.add(cache.directory.resolve(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(cache.directory.resolve(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    public final String getKey() {
        return this.key;
    }

    public final long[] getLengths() {
        return this.lengths;
    }

    public final ArrayList<Path> getCleanFiles() {
        return this.cleanFiles;
    }

    public final ArrayList<Path> getDirtyFiles() {
        return this.dirtyFiles;
    }

    public final EntryEditor getCurrentEditor() {
        return this.currentEditor;
    }

    public final void setCurrentEditor(EntryEditor entryEditor) {
        this.currentEditor = entryEditor;
    }

    public final int getLockingSnapshotCount() {
        return this.lockingSnapshotCount;
    }

    public final void setLockingSnapshotCount(int count) {
        this.lockingSnapshotCount = count;
    }

    public final boolean getReadable() {
        return this.readable;
    }

    public final void setReadable(boolean readable) {
        this.readable = readable;
    }

    public final boolean getZombie() {
        return this.zombie;
    }

    public final void setZombie(boolean zombie) {
        this.zombie = zombie;
    }

    public final void setLengths(List<String> strings) throws IOException {
        try {
            // Exactly two values are accepted, one per file. For ["120", "4096"] the lengths
            // become {120, 4096}, and a non-numeric value raises the same IOException.
            if (strings.size() != 2) {
                throw new IOException("unexpected journal line: " + strings);
            }
            int i = 0;
            int size = strings.size();
            while (i < size) {
                this.lengths[i] = Long.parseLong(strings.get(i));
                i++;
            }
        } catch (NumberFormatException e) {
            throw new IOException("unexpected journal line: " + strings);
        }
    }

    public final EntrySnapshot newSnapshot() throws IOException {
        // Reading needs a readable entry with no editor in progress that is not a zombie;
        // otherwise the result is null.
        if (this.readable && this.currentEditor == null && !this.zombie) {
            ArrayList cleanFiles = this.cleanFiles;
            int count = cleanFiles.size();
            for (int i = 0; i < count; i++) {
                Path file = (Path) cleanFiles.get(i);
                // If any clean file is gone, the entry is removed, any error from that removal is
                // ignored, and null is returned instead of a snapshot over a missing file.
                if (!this.cache.fileSystem.exists(file)) {
                    try {
                        this.cache.remove(this);
                    } catch (IOException ignored) { }
                    return null;
                }
            }
            // Each snapshot returned here adds one to the count, matched by one decrement in
            // EntrySnapshot.close.
            this.lockingSnapshotCount++;
            return new EntrySnapshot(this.cache, this);
        }
        return null;
    }
}
