package app.core;

/** Holds the in-app message dialog that DialogProvider hands out. */
public final class FragmentModule {
    public final Object dialog;

    public FragmentModule(Object dialog) {
        this.dialog = dialog;
    }
}
