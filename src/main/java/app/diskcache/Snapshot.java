package app.diskcache;

import java.io.Closeable;

import td.B_2;

/**
 * Must be closed so the entry's snapshot lock count drops again.
 */
public interface Snapshot extends Closeable {
    B_2 getData();

    B_2 getMetadata();
}
