package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds two MaterialButtons under a ConstraintLayout root. Both parameters share a type, so only
 * argument order decides which one is firstButton.
 */
public final class TwoButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    public TwoButtonBinding(@NonNull ConstraintLayout root,
        @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
      this.root = root;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
