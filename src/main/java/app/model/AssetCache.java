/*
 * Holds one process-wide LruCache limited to 20 entries, reached through INSTANCE or
 * getInstance().
 */
package app.model;

import androidx.collection.LruCache;

public final class AssetCache {
    public static final AssetCache INSTANCE = new AssetCache();
    public final LruCache cache = new LruCache(20);

    public static AssetCache getInstance() {
        return INSTANCE;
    }
}
