/*
 * Measures the default display of the Application's window manager into a new DisplayMetrics on
 * each get(). Callers therefore see the size at call time, such as swapped width and height after
 * a rotation.
 */
package app.di;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DisplayMetricsProvider implements javax.inject.Provider {
    // FIAM display's InflaterConfigModule, which R8 merged into app/misc/MiscHelper (out of the build): only null-checked.
    public final Object module;
    public final javax.inject.Provider applicationProvider;

    public DisplayMetricsProvider(Object miscHelper, javax.inject.Provider provider) {
        this.module = miscHelper;
        this.applicationProvider = provider;
    }

    @Override
    public DisplayMetrics get() {
        // The Application is fetched from the injected provider on every call rather than cached
        // here.
        Application application = (Application) this.applicationProvider.get();
        this.module.getClass();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) application.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
