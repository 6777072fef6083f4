package app.logging;

import timber.log.Timber;

/** The app's log: messages and errors go to Timber. */
public final class AppLog {
    public static final AppLog shared = new AppLog();

    private AppLog() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public void logError(Throwable error) {
        Timber.e(error);
    }
}
