/*
 * Wraps a single FrameLayout passed to the constructor and returns it from getRoot. It finds no
 * child views and has no inflate or bind.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameBinding(@NonNull FrameLayout root) {
      this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return root;
    }
}
