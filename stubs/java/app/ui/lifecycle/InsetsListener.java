package app.ui.lifecycle;

import android.view.View;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
public interface InsetsListener {
    WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets);
}
