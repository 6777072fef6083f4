package app.logging;

import android.util.Log;

/** The log of in-app messaging (tag "FIAM.Headless"). */
public final class Logging {
    private static final String TAG = "FIAM.Headless";

    private Logging() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
