package app.surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A future settable from outside: completer is the completer of its future. */
public final class FutureHolder {
    public CallbackToFutureAdapter.Completer<Object> completer;
}
