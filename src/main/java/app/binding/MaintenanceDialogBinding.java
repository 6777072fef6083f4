/*
 * Holds typed references to the maintenance_dialog views: a LinearLayout root, a title TextView, a
 * body TextView and a MaterialButton. Both inflate overloads end in bind, and callers may also
 * pass an already inflated root to bind directly. bind finds each child by id and throws on the
 * first one that is absent, so every field is non-null once it returns.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout maintenance_dialog.xml. */
public final class MaintenanceDialogBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView bodyView;

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    public MaintenanceDialogBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView bodyView, @NonNull com.google.android.material.button.MaterialButton button) {
      this.root = root;
      this.titleView = titleView;
      this.bodyView = bodyView;
      this.button = button;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static MaintenanceDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no container layout params and is not attached
      // anywhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MaintenanceDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build matching layout params for the root.
      // Attaching is left to the addView below, which needs a non-null parent whenever
      // attachToParent is true.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.maintenance_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MaintenanceDialogBinding bind(@NonNull android.view.View rootView) {
      android.widget.TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.title_view);
      // The first missing id aborts binding. getResourceName turns the int id into its
      // package:id/title_view style name for the message.
      if (titleView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.title_view));
      android.widget.TextView bodyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.body_view);
      if (bodyView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.body_view));
      com.google.android.material.button.MaterialButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      return new MaintenanceDialogBinding((android.widget.LinearLayout) rootView, titleView, bodyView, button);
    }

}
