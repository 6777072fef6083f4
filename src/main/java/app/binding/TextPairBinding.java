/*
 * Holds a ConstraintLayout root with two TextViews passed to the constructor. No inflate or bind
 * is declared, so callers provide the views, and getRoot returns the root.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    public TextPairBinding(@NonNull ConstraintLayout root, @NonNull TextView text1,
        @NonNull TextView text2) {
      this.root = root;
      this.text1 = text1;
      this.text2 = text2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
