package app.diskcache;

import td.B_2;
import td.q_2;

/**
 * getSize reports current usage; getMaxSize is the configured bound.
 */
public interface DiskCache {
    B_2 getDirectory();

    q_2 getFileSystem();

    long getMaxSize();

    long getSize();
}
