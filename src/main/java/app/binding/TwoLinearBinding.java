/*
 * Holds a ConstraintLayout root with two LinearLayouts given to the constructor. There is no
 * inflate or bind, so the caller finds both layouts and passes them in order, and getRoot returns
 * the root.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoLinearBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    public TwoLinearBinding(@NonNull ConstraintLayout root,
        @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout) {
      this.root = root;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
