/*
 * Wraps the text_layout layout, a ConstraintLayout root holding a TextView under the text id.
 * inflate inflates against parent, attaches when attachToParent is true and calls bind. bind
 * throws a NullPointerException naming the text id when that view is absent.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

    @NonNull
    public static TextLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot false uses parent, which may be null, only for layout params.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.text_layout, parent, false);
      // A null parent with attachToParent true throws at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TextLayoutBinding bind(@NonNull android.view.View rootView) {
      TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text));
      // The cast needs a ConstraintLayout root.
      return new TextLayoutBinding((ConstraintLayout) rootView, text);
    }
}
