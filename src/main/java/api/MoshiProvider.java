package api;

import app.io.Trace2;
import json.MoshiInstance;

/**
 * Holds one MoshiInstance, built in the static initializer; getMoshi always returns that same
 * object.
 */
public abstract class MoshiProvider {

    public static final MoshiInstance moshi;

    public static final MoshiInstance getMoshi() {
        return moshi;
    }

    static {
        Trace2 traceValue = new Trace2(6, (byte) 0);
        moshi = new MoshiInstance(traceValue);
    }
}
