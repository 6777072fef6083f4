package app.surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** One output surface of the camera: closeCompleter completes its close future once the surface is closed. */
public final class OutputSurface {
    public CallbackToFutureAdapter.Completer<Void> closeCompleter;

    public void close() {
        if (this.closeCompleter != null) {
            this.closeCompleter.set(null);
        }
    }
}
