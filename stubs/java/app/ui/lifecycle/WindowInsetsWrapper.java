package app.ui.lifecycle;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Window insets as the merged listener reads them: impl.getInsets(typeMask) gives the edges. */
public final class WindowInsetsWrapper {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsetsCompat.CONSUMED);
    public final Impl impl;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Insets getInsets(int typeMask) {
            return insets.getInsets(typeMask);
        }
    }
}
