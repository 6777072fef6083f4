/*
 * Wraps an EntryEditor. The getters give file 0 as metadata and file 1 as data, and edit commits
 * the write and reopens the entry for reading.
 */
package app.diskcache;

import okio.Path;

public final class EditorImpl implements Editor {
    public final EntryEditor entryEditor;

    public EditorImpl(EntryEditor entryEditor) {
        this.entryEditor = entryEditor;
    }

    public final CacheSnapshot edit() {
        EntrySnapshot entry;
        EntryEditor entryEditor = this.entryEditor;
        JournalCache journal = entryEditor.journal;
        // The commit and the lookup share one lock on the journal, so no other thread can change
        // the entry between them; null comes back when no snapshot is available.
        synchronized (journal) {
            entryEditor.complete(true);
            entry = journal.get(entryEditor.entry.getKey());
        }
        if (entry != null) {
            return new CacheSnapshot(entry);
        }
        return null;
    }

    @Override
    public Path getMetadata() {
        return this.entryEditor.getFile(0);
    }

    @Override
    public Path getData() {
        return this.entryEditor.getFile(1);
    }
}
