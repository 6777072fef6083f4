/*
 * Inflates the dialog layout and wraps its root; with no child lookups, that root is the only view
 * the binding exposes.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The loading dialog's layout: a ProgressBar in a FrameLayout root; callers use only the root. */
public final class DialogLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public DialogLayoutBinding(@NonNull FrameLayout root) {
      this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Passing parent while attaching later lets the inflater build the root's layout params from
      // parent, so attachToParent true needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.dialog_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new DialogLayoutBinding((FrameLayout) root);
    }
}
