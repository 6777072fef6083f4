/*
 * Wraps the e_queue_fragment layout, whose root is a FrameLayout, and exposes five of its children
 * as final fields: a title TextView, a RecyclerView, the groupNoEQueue LinearLayout, a
 * LottieAnimationView and an add MaterialButton. Both inflate overloads lead into bind, which
 * resolves those children by id in field order and builds the holder. The root itself is never
 * looked up, only cast.
 */
package app.binding;

/**
 * Binding of layout e_queue_fragment: the views the code uses, found by id.
 */
public final class MeasurementHost implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout groupNoEQueue;

    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView emptyState;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton addButton;

    /**
     * Stores the views as given with no checks; the non-null guarantee on the fields is enforced
     * only by bind.
     */
    public MeasurementHost(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.LinearLayout groupNoEQueue, @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView emptyState, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton addButton) {
      this.root = root;
      this.titleText = titleText;
      this.recyclerView = recyclerView;
      this.groupNoEQueue = groupNoEQueue;
      this.emptyState = emptyState;
      this.addButton = addButton;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static MeasurementHost inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Shortcut for inflate(inflater, null, false): the result is detached and its root has no
      // parent-derived layout params.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MeasurementHost inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here so that bind receives the inflated root itself. Had the
      // inflater attached it, it would return the parent instead, and the FrameLayout cast in bind
      // would be applied to the wrong view.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.e_queue_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static MeasurementHost bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Unlike the other layouts here, these ids are camelCase, so R.id.titleText, not title_text,
      // is the name to keep in sync with the XML.
      android.widget.TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.titleText);
      if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.titleText));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerView));
      android.widget.LinearLayout groupNoEQueue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.groupNoEQueue);
      if (groupNoEQueue == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.groupNoEQueue));
      com.airbnb.lottie.LottieAnimationView emptyState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.emptyState);
      if (emptyState == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.emptyState));
      com.google.android.material.button.MaterialButton addButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.addButton);
      if (addButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.addButton));
      // The cast assumes the layout's root element is a FrameLayout. If the XML root type changes,
      // binding fails here with ClassCastException after all id lookups have succeeded.
      return new MeasurementHost((android.widget.FrameLayout) rootView, titleText, recyclerView, groupNoEQueue, emptyState, addButton);
    }
}
