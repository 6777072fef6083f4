/*
 * Gives the metadata and data file paths of an entry being written.
 */
package app.diskcache;

import okio.Path;

public interface Editor {
    Path getData();

    Path getMetadata();
}
