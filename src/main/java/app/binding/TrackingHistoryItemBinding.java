/*
 * Holds typed references to the four child views of one tracking history row and to its
 * LinearLayout root, so callers can reach them without repeated id lookups. Both inflate overloads
 * that take fewer arguments call the three-argument form. That form inflates the layout and hands
 * the new view to bind. bind can also be called on its own for a view inflated elsewhere. It looks
 * up every id, throws a NullPointerException naming the first id it cannot find, and builds the
 * binding only after all four are found.
 */
package app.binding;

/**
 * Binding of layout tracking_history_item: the views the code uses, found by id.
 */
public final class TrackingHistoryItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root view to that type; getRoot returns this
     * same instance.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout iconContainer;

    @androidx.annotation.NonNull
    public final android.widget.ImageView statusIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView noteText;

    /**
     * Stores the references without checking them, so direct callers must pass views from one
     * inflated row; bind is the path that checks them.
     */
    public TrackingHistoryItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView statusText, @androidx.annotation.NonNull android.widget.FrameLayout iconContainer, @androidx.annotation.NonNull android.widget.ImageView statusIcon, @androidx.annotation.NonNull android.widget.TextView noteText) {
      this.root = root;
      this.statusText = statusText;
      this.iconContainer = iconContainer;
      this.statusIcon = statusIcon;
      this.noteText = noteText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static TrackingHistoryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes get no parent to turn them into layout
      // params, and nothing is attached.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TrackingHistoryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static TrackingHistoryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attach is always false here, even when attachToParent is true, so the inflater returns the
      // new row root instead of the parent. The parent only supplies layout params, and attaching
      // is done by hand below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.tracking_history_item, parent, false);
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static TrackingHistoryItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups run in field order, so when several ids are missing the exception names the
      // earliest one. For example, a layout lacking both statusText and noteText reports
      // statusText.
      android.widget.TextView statusText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.statusText);
      if (statusText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.statusText));
      android.widget.FrameLayout iconContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.iconContainer);
      if (iconContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.iconContainer));
      android.widget.ImageView statusIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.statusIcon);
      if (statusIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.statusIcon));
      android.widget.TextView noteText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.noteText);
      if (noteText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.noteText));
      // A root view that is not a LinearLayout fails here with a ClassCastException, after all
      // four children were found.
      return new TrackingHistoryItemBinding((android.widget.LinearLayout) rootView, statusText, iconContainer, statusIcon, noteText);
    }
}
