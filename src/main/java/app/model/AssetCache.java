package app.model;

import c0.v_2;

public final class AssetCache {
    /**
     * Single shared instance, so all callers of getInstance use the same cache.
     */
    public static final AssetCache INSTANCE = new AssetCache();
    public final v_2 cache = new v_2(20);

    public static AssetCache getInstance() {
        return INSTANCE;
    }
}
