/*
 * Binds one e-queue row, made of start and end time texts, a status text and a MaterialButton from
 * the e_queue_item layout. inflate builds the view detached, adds it to parent only on request,
 * and hands it to bind. bind requires all four ids and throws NullPointerException naming the
 * first one that is absent.
 */
package app.binding;

/**
 * Binding of layout e_queue_item: the views the code uses, found by id.
 */
public final class EQueueItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Row root; bind casts the passed view to LinearLayout, so another root type fails with
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * startTime and endTime are separate TextViews of the same type, so they must be passed to the
     * constructor in this order.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView startTime;

    @androidx.annotation.NonNull
    public final android.widget.TextView endTime;

    @androidx.annotation.NonNull
    public final android.widget.TextView status;

    /**
     * The single action view in the row that bind resolves, typed as MaterialButton so Material
     * properties are settable without a cast.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button;

    /**
     * Positional arguments: three share the TextView type, so swapping startTime and endTime in a
     * call compiles but shows each time in the other's view.
     */
    public EQueueItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView startTime, @androidx.annotation.NonNull android.widget.TextView endTime, @androidx.annotation.NonNull android.widget.TextView status, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton button) {
      this.root = root;
      this.startTime = startTime;
      this.endTime = endTime;
      this.status = status;
      this.button = button;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static EQueueItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // With no parent the row root gets no layout params from its XML attributes until it is
      // added somewhere.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EQueueItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false keeps the returned view as the row itself, which bind
      // needs; with true the inflater would return parent instead.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.e_queue_item, parent, false);
      if (attachToParent) {
        // Needs a non-null parent whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static EQueueItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Ids are checked in the order startTime, endTime, status, button, so the exception names
      // the earliest missing one.
      android.widget.TextView startTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.startTime);
      if (startTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.startTime));
      android.widget.TextView endTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.endTime);
      if (endTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.endTime));
      android.widget.TextView status = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.status);
      if (status == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.status));
      com.google.android.material.button.MaterialButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      // Reached only after all four checks pass; the LinearLayout cast is the last point where a
      // wrong layout can fail.
      return new EQueueItemBinding((android.widget.LinearLayout) rootView, startTime, endTime, status, button);
    }
}
