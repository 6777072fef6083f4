package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and one TextView. The constructor stores both references without
 * any null check.
 */
public final class TextLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    public TextLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView text) {
      this.root = root;
      this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
