/*
 * Returns the LayoutInflater system service of the module's application, looked up again on each
 * get() and null-checked.
 */
package app.di;

import android.app.Application;
import android.view.LayoutInflater;

import app.util.NullChecks;

public final class LayoutInflaterProvider implements javax.inject.Provider {
    public final UiModule module;

    public LayoutInflaterProvider(UiModule uiModule) {
        this.module = uiModule;
    }

    @Override
    public LayoutInflater get() {
        // Because it comes from the Application context, views it inflates use the application
        // theme rather than an activity's theme.
        LayoutInflater layoutInflater = (LayoutInflater) ((Application) this.module.application).getSystemService("layout_inflater");
        NullChecks.checkNotNull("Cannot return null from a non-@Nullable @Provides method", layoutInflater);
        return layoutInflater;
    }
}
