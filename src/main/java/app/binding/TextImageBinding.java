/*
 * Holds a ConstraintLayout root with a TextView and an ImageView passed to the constructor. There
 * is no inflate or bind, so the caller finds both views and supplies them, and getRoot returns the
 * root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView image;

    public TextImageBinding(@NonNull ConstraintLayout root, @NonNull TextView text,
        @NonNull ImageView image) {
      this.root = root;
      this.text = text;
      this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
