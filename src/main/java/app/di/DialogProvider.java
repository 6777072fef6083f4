/*
 * Supplies the dialog held by a FragmentModule, cast to Dialog2 and passed through a null check on
 * every get().
 */
package app.di;

import app.core.FragmentModule;
import app.messaging.Dialog2;
import app.util.NullChecks;

public final class DialogProvider implements javax.inject.Provider {
    public final FragmentModule module;

    public DialogProvider(FragmentModule fragmentModule) {
        this.module = fragmentModule;
    }

    @Override
    public Dialog2 get() {
        // The cast fails with a ClassCastException if the module holds a dialog of another type.
        Dialog2 dialog2 = (Dialog2) this.module.dialog;
        NullChecks.checkNotNull("Cannot return null from a non-@Nullable @Provides method", dialog2);
        return dialog2;
    }
}
