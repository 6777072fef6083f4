package app.main;

import lifecycle.LazyFactory;

import android.os.Handler;

import oc.j_2;
import oc.k_2;

public abstract class MainHandlers {
    public static final Object lazyMainHandler = LazyFactory.create(k_2.NONE, MainHandlerConfig.initializer);

    public static final Handler getMainHandler() {
        return getMAIN_HANDLER();
    }

    /**
     * Both casts run on every call; any other stored type throws ClassCastException.
     */
    private static final Handler getMAIN_HANDLER() {
        return (Handler) ((j_2) lazyMainHandler).getValue();
    }
}
