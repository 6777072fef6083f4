package app.di;

/**
 * The values one in-app message window is built from: its host, its layout params and the message
 * shown. The providers of this package hand them out.
 */
public final class UiModule {
    public final Object application;
    public final Object layoutParams;
    public final Object view;

    public UiModule(Object application, Object layoutParams, Object view) {
        this.application = application;
        this.layoutParams = layoutParams;
        this.view = view;
    }
}
