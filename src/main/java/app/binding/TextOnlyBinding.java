/*
 * Holds a TextView root and a second TextView given to the constructor. With no inflate or bind,
 * the caller supplies both, and getRoot returns the root TextView.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView text1;

    public TextOnlyBinding(@NonNull TextView root, @NonNull TextView text1) {
      this.root = root;
      this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
      return root;
    }
}
