/*
 * Holds the Application instance that ApplicationProvider hands out on request.
 */
package app.di;

import android.app.Application;

public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application2) {
        this.application = application2;
    }
}
