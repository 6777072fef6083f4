/*
 * Wraps an inflated notification row so callers get its root LinearLayout and three TextViews as
 * typed fields instead of repeated view lookups. Either inflate overload creates the views and
 * hands them to bind, which finds each child by id and builds the instance. bind can also be
 * called directly on a view that was inflated elsewhere.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_notification.xml. */
public final class ItemNotificationBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView infoTypeView;

    @NonNull
    public final android.widget.TextView infoTextView;

    @NonNull
    public final android.widget.TextView insertDateView;

    /**
     * Stores the views as given, without checking them; bind is the path that guarantees each one
     * was found.
     */
    public ItemNotificationBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView infoTypeView, @NonNull android.widget.TextView infoTextView, @NonNull android.widget.TextView insertDateView) {
      this.root = root;
      this.infoTypeView = infoTypeView;
      this.infoTextView = infoTextView;
      this.insertDateView = insertDateView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, so the row gets no layout params from a container and is returned
      // detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, even when attachToParent is true; addView below
      // does that, so when attachToParent is true parent must be non-null or addView throws a
      // NullPointerException.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_notification, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull android.view.View rootView) {
      // Each lookup searches the views under rootView and throws with the full resource name of
      // the first id not found, so a layout missing info_type_view fails here before the other two
      // are tried.
      android.widget.TextView infoTypeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.info_type_view);
      if (infoTypeView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.info_type_view));
      android.widget.TextView infoTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.info_text_view);
      if (infoTextView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.info_text_view));
      android.widget.TextView insertDateView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.insert_date_view);
      if (insertDateView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.insert_date_view));
      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNotificationBinding((android.widget.LinearLayout) rootView, infoTypeView, infoTextView, insertDateView);
    }
}
