package app.diskcache;

import td.B_2;

public final class EditorImpl implements Editor {
    public final EntryEditor entryEditor;

    public EditorImpl(EntryEditor entryEditor) {
        this.entryEditor = entryEditor;
    }

    /**
     * Commits the edit and reads the entry under one lock, so nothing changes in between. Returns
     * null if the committed entry cannot be read.
     */
    public final CacheSnapshot edit() {
        EntrySnapshot entry;
        EntryEditor entryEditor = this.entryEditor;
        JournalCache journal = entryEditor.journal;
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
    public B_2 getMetadata() {
        return this.entryEditor.getFile(0);
    }

    @Override
    public B_2 getData() {
        return this.entryEditor.getFile(1);
    }
}
