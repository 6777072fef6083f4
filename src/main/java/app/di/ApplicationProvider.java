/*
 * Supplies the Application held by an ApplicationModule. The null check runs on each get(), not at
 * construction, so a module built with null is only caught when it is first asked.
 */
package app.di;

import android.app.Application;

import app.util.NullChecks;

public final class ApplicationProvider implements javax.inject.Provider {
    public final ApplicationModule module;

    public ApplicationProvider(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override
    public Application get() {
        Application application = this.module.application;
        NullChecks.checkNotNull("Cannot return null from a non-@Nullable @Provides method", application);
        return application;
    }
}
