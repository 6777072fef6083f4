/*
 * Gives typed access to the views of the declarations list screen: an info text, a
 * swipe-to-refresh container, a recycler view, an amount area with its text, and a progress view
 * of the app's own class. The inflate overloads all end in the three-argument form, which inflates
 * without attaching, adds the root to parent if asked, and then calls bind. bind finds the six
 * children by id, throws at the first one missing, and casts the root to LinearLayout.
 */
package app.binding;

/**
 * Binding of layout fragment_declarations: the views the code uses, found by id.
 */
public final class FragmentDeclarationsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView infoText;

    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Held as a plain View, so code can show or hide the whole amount area through it while
     * amountText is changed separately.
     */
    @androidx.annotation.NonNull
    public final android.view.View amountContainer;

    /**
     * findChildViewById is generic, so the result is cast to this custom class on assignment; if
     * the XML placed another view class at this id, the mismatch shows up as a ClassCastException
     * in bind rather than as a missing-view error.
     */
    @androidx.annotation.NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.custom_drawable_progressbar.CustomDrawableProgessbar progressView;

    @androidx.annotation.NonNull
    public final android.widget.TextView amountText;

    /**
     * Stores the references only; each one points into the tree passed to bind, and nothing here
     * sets text, adapters or listeners.
     */
    public FragmentDeclarationsBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView infoText, @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.view.View amountContainer, @androidx.annotation.NonNull com.zensazo.smartcustoms.ui.custom_views.custom_drawable_progressbar.CustomDrawableProgessbar progressView, @androidx.annotation.NonNull android.widget.TextView amountText) {
      this.root = root;
      this.infoText = infoText;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.recyclerView = recyclerView;
      this.amountContainer = amountContainer;
      this.progressView = progressView;
      this.amountText = amountText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static FragmentDeclarationsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Same as the three-argument form with attachToParent set to false, so the returned root is
     * not yet part of parent.
     */
    @androidx.annotation.NonNull
    public static FragmentDeclarationsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it after
     * inflation.
     */
    @androidx.annotation.NonNull
    public static FragmentDeclarationsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_declarations, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * The six lookups run in field order; each missing id ends the method with a
     * NullPointerException naming that id.
     */
    @androidx.annotation.NonNull
    public static FragmentDeclarationsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      android.widget.TextView infoText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.infoText);
      if (infoText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.infoText));
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.swipeRefreshLayout));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerView));
      android.view.View amountContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.amountContainer);
      if (amountContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.amountContainer));
      com.zensazo.smartcustoms.ui.custom_views.custom_drawable_progressbar.CustomDrawableProgessbar progressView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.progressView);
      if (progressView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.progressView));
      android.widget.TextView amountText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.amountText);
      if (amountText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.amountText));
      // Runs only after every child was found; the root must be a LinearLayout, or this cast
      // throws.
      return new FragmentDeclarationsBinding((android.widget.LinearLayout) rootView, infoText, swipeRefreshLayout, recyclerView, amountContainer, progressView, amountText);
    }
}
