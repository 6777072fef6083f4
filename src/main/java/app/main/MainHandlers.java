package app.main;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Handler;
import android.os.Looper;


/**
 * Holds a single main-looper Handler, built lazily on the first getMainHandler call and shared
 * afterward.
 */
public abstract class MainHandlers {
    /**
     * NONE mode applies no locking to that first creation.
     */
    public static final Object lazyMainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new Handler(Looper.getMainLooper()));

    public static final Handler getMainHandler() {
        return getMAIN_HANDLER();
    }

    private static final Handler getMAIN_HANDLER() {
        return (Handler) ((Lazy) lazyMainHandler).getValue();
    }
}
