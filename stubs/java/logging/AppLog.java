package logging;

import android.util.Log;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** The shared logger. */
public final class AppLog {
    public static final AppLog logger = new AppLog();

    public void error(Throwable error, String message) {
        Log.e("AppLog", message, error);
    }
}
