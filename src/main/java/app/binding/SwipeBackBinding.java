/*
 * Wraps the swipe_back layout, whose root is a SwipeBackLayout, requiring a close ImageButton, an
 * ImageView and a TextView inside it. The one-argument inflate delegates with no parent and no
 * attaching, and the three-argument form inflates, attaches when asked and calls bind. bind finds
 * the children in the order close_button, image, text and throws a NullPointerException naming the
 * first one missing. getCodeText returns the same TextView as the text field.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.ui.activities.gooen_code.SwipeBackLayout;

public final class SwipeBackBinding implements ViewBinding {
    /**
     * Typed as SwipeBackLayout, which getRoot returns unchanged, so callers get that class's own
     * methods without a cast.
     */
    @NonNull
    public final SwipeBackLayout root;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    public SwipeBackBinding(@NonNull SwipeBackLayout root,
        @NonNull ImageButton closeButton, @NonNull ImageView image, @NonNull TextView text) {
      this.root = root;
      this.closeButton = closeButton;
      this.image = image;
      this.text = text;
    }

    @Override
    @NonNull
    public SwipeBackLayout getRoot() {
      return root;
    }

    @NonNull
    public static SwipeBackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // The root is returned detached, with no layout params from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeBackBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.swipe_back, parent, false);
      // attachToParent needs a non-null parent, or addView throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SwipeBackBinding bind(@NonNull android.view.View rootView) {
      // A missing close_button is reported before image and text are searched.
      android.widget.ImageButton closeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.close_button);
      if (closeButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.close_button));
      android.widget.ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image);
      if (image == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image));
      android.widget.TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text));
      // rootView must be a SwipeBackLayout, or the cast throws ClassCastException.
      return new SwipeBackBinding((com.zensazo.smartcustoms.ui.activities.gooen_code.SwipeBackLayout) rootView, closeButton, image, text);
    }
    public android.widget.TextView getCodeText() { return text; }
}
