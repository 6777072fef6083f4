package app.di;

import app.util.NullChecks;

public final class ViewProvider implements F9.b_2 {
    public final UiModule module;

    public ViewProvider(UiModule uiModule) {
        this.module = uiModule;
    }

    @Override
    public Q9.i get() {
        // Casts module.view. Null is rejected on every get() rather than returned.
        Q9.i view = (Q9.i) this.module.view;
        NullChecks.checkNotNull("Cannot return null from a non-@Nullable @Provides method", view);
        return view;
    }
}
