package app.diskcache;

import okio.Path;

/** Edits one entry of a JournalCache: the files to write are its dirty files; complete ends the edit. */
public final class EntryEditor {
    public final JournalCache journal;
    public final Entry entry;
    private boolean closed;

    public EntryEditor(JournalCache journal, Entry entry) {
        this.journal = journal;
        this.entry = entry;
    }

    /** The file to write for index (0 the metadata, 1 the data). */
    public Path getFile(int index) {
        synchronized (this.journal) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            return this.entry.getDirtyFiles().get(index);
        }
    }

    /** Ends the edit, keeping what was written when success is set. */
    public void complete(boolean success) {
        synchronized (this.journal) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (this.entry.getCurrentEditor() == this) {
                this.journal.completeEdit(this, success);
            }
            this.closed = true;
        }
    }
}
