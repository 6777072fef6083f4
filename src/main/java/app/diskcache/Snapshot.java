/*
 * Read access to an entry's metadata and data files, closed after use.
 */
package app.diskcache;

import java.io.Closeable;

import okio.Path;

public interface Snapshot extends Closeable {
    Path getData();

    Path getMetadata();
}
