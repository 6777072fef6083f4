package scan.config;

import R9.b_2;

import android.content.Context;

import java.util.HashMap;

public final class ScanContext {
    public final b_2 settings;
    public final HashMap cache;

    public ScanContext(Context context, b_2 settings) {
        // Each context starts with its own empty cache; instances never share one.
        this.cache = new HashMap<>();
        this.settings = settings;
    }
}
