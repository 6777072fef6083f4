/*
 * Supplies the MessageModel held in a UiModule's view field, cast and null-checked on each get().
 * A field holding another type fails the cast.
 */
package app.di;

import app.message.MessageModel;
import app.util.NullChecks;

public final class ViewProvider implements javax.inject.Provider {
    public final UiModule module;

    public ViewProvider(UiModule uiModule) {
        this.module = uiModule;
    }

    @Override
    public MessageModel get() {
        MessageModel view = (MessageModel) this.module.view;
        NullChecks.checkNotNull("Cannot return null from a non-@Nullable @Provides method", view);
        return view;
    }
}
