/*
 * Wraps the progress layout, a ConstraintLayout root holding a ProgressBar under the progress_bar
 * id. The one-argument inflate passes a null parent and no attaching, and the three-argument form
 * inflates, attaches when asked and calls bind. bind throws a NullPointerException naming
 * progress_bar when it is absent.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar) {
      this.root = root;
      this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // The root comes back detached, with no layout params taken from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.progress, parent, false);
      if (attachToParent) {
        // Attaching needs a non-null parent, or addView throws.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull android.view.View rootView) {
      android.widget.ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.progress_bar);
      if (progressBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.progress_bar));
      // The cast needs a ConstraintLayout root element.
      return new ProgressBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, progressBar);
    }
}
