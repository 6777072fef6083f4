package app.diskcache;

import td.B_2;

/**
 * Index 0 of an entry is the metadata file and index 1 is the data file.
 */
public interface Editor {
    B_2 getData();

    B_2 getMetadata();
}
