package app.diskcache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;

/**
 * The entries of a disk cache in directory, least recently used first, with their total size. An edit
 * writes an entry's dirty files; completing it moves them over the clean files, after which the entry
 * can be read through snapshots. Above maxSize the least recently used entries are removed. An entry
 * still read or edited is only marked a zombie, and goes when its last snapshot closes.
 */
public final class JournalCache {
    public final long maxSize;
    public final CoroutineDispatcher cleanupDispatcher;
    public final FileSystem fileSystem;
    public final Path directory;
    public long size;
    private final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(0, 0.75F, true);

    public JournalCache(long maxSize, CoroutineDispatcher cleanupDispatcher, FileSystem fileSystem, Path directory) {
        this.maxSize = maxSize;
        this.cleanupDispatcher = cleanupDispatcher;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }

    /** A snapshot of the entry of key, or null when there is none that can be read. */
    public synchronized EntrySnapshot get(String key) {
        Entry entry = this.entries.get(key);
        if (entry == null) {
            return null;
        }
        try {
            return entry.newSnapshot();
        } catch (IOException e) {
            return null;
        }
    }

    /** An editor of the entry of key, or null while that entry is edited or read. */
    public synchronized EntryEditor edit(String key) throws IOException {
        Entry entry = this.entries.get(key);
        if (entry != null && (entry.getCurrentEditor() != null || entry.getLockingSnapshotCount() != 0)) {
            return null;
        }
        if (entry == null) {
            entry = new Entry(this, key);
            this.entries.put(key, entry);
        }
        this.fileSystem.createDirectories(this.directory, false);
        EntryEditor editor = new EntryEditor(this, entry);
        entry.setCurrentEditor(editor);
        return editor;
    }

    /** Ends the edit: on success the dirty files replace the clean ones, otherwise they are deleted. */
    synchronized void completeEdit(EntryEditor editor, boolean success) {
        Entry entry = editor.entry;
        boolean committed = success && !entry.getZombie();
        if (committed) {
            try {
                for (int i = 0; i < 2; i++) {
                    Path dirty = entry.getDirtyFiles().get(i);
                    Path clean = entry.getCleanFiles().get(i);
                    if (this.fileSystem.exists(dirty)) {
                        this.fileSystem.atomicMove(dirty, clean);
                    } else if (!this.fileSystem.exists(clean)) {
                        this.fileSystem.sink(clean).close();
                    }
                    FileMetadata metadata = this.fileSystem.metadataOrNull(clean);
                    long length = metadata == null || metadata.getSize() == null ? 0 : metadata.getSize();
                    this.size += length - entry.getLengths()[i];
                    entry.getLengths()[i] = length;
                }
            } catch (IOException e) {
                committed = false;
            }
        }
        if (!committed) {
            for (Path dirty : entry.getDirtyFiles()) {
                try {
                    this.fileSystem.delete(dirty, false);
                } catch (IOException ignored) {
                }
            }
        }
        entry.setCurrentEditor(null);
        if (entry.getZombie()) {
            try {
                remove(entry);
            } catch (IOException ignored) {
            }
            return;
        }
        if (committed) {
            entry.setReadable(true);
        } else if (!entry.getReadable()) {
            this.entries.remove(entry.getKey());
        }
        trimToSize();
    }

    /**
     * Removes entry and its files. While it is read or edited it is only marked a zombie; it then goes
     * when that ends.
     */
    public synchronized boolean remove(Entry entry) throws IOException {
        if (entry.getLockingSnapshotCount() > 0 || entry.getCurrentEditor() != null) {
            entry.setZombie(true);
            return true;
        }
        for (int i = 0; i < 2; i++) {
            this.fileSystem.delete(entry.getCleanFiles().get(i), false);
            this.size -= entry.getLengths()[i];
            entry.getLengths()[i] = 0;
        }
        this.entries.remove(entry.getKey());
        return true;
    }

    /** Removes the least recently used entries (zombies excepted) until the size is within maxSize. */
    public synchronized void trimToSize() {
        while (this.size > this.maxSize) {
            Entry victim = null;
            Iterator<Entry> it = new ArrayList<>(this.entries.values()).iterator();
            while (it.hasNext()) {
                Entry entry = it.next();
                if (!entry.getZombie()) {
                    victim = entry;
                    break;
                }
            }
            if (victim == null) {
                return;
            }
            try {
                remove(victim);
            } catch (IOException e) {
                return;
            }
        }
    }
}
