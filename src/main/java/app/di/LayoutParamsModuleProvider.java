/*
 * Returns the DialogLayoutParams object held by a UiModule after a null check. No copy is made
 * here, so every caller gets the very object the module holds at call time.
 */
package app.di;

import app.layout.DialogLayoutParams;
import app.util.NullChecks;

public final class LayoutParamsModuleProvider implements javax.inject.Provider {
    public final UiModule module;

    public LayoutParamsModuleProvider(UiModule uiModule) {
        this.module = uiModule;
    }

    @Override
    public DialogLayoutParams get() {
        DialogLayoutParams dialogLayoutParams = (DialogLayoutParams) this.module.layoutParams;
        NullChecks.checkNotNull("Cannot return null from a non-@Nullable @Provides method", dialogLayoutParams);
        return dialogLayoutParams;
    }
}
