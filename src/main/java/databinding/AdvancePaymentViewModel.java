/*
 * Binds layout fragment_appeal_parent. The inflate functions create the view tree, bind looks up
 * its four required children by id, and the constructor stores them in final fields together with
 * the root FrameLayout. Both inflate paths end in bind, so a layout missing one of those ids fails
 * at once with a NullPointerException naming the missing resource, not later when the view is
 * used.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_appeal_parent.xml. */
public final class AdvancePaymentViewModel implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fagShowDialog;

    public AdvancePaymentViewModel(@NonNull android.widget.FrameLayout root, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager, @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fagShowDialog) {
      this.root = root;
      this.tabLayout = tabLayout;
      this.swipeLayout = swipeLayout;
      this.viewPager = viewPager;
      this.fagShowDialog = fagShowDialog;
    }

    /**
     * Returns the exact FrameLayout type, so callers get the narrower type without a cast.
     */
    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static AdvancePaymentViewModel inflate(@NonNull android.view.LayoutInflater inflater) {
      // Passes no parent, so the root gets no layout params from a container until it is added
      // somewhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvancePaymentViewModel inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflates with attach false even when attachToParent is true, so the parent only supplies
      // layout params here and adding the view is left to the next step.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_appeal_parent, parent, false);
      if (attachToParent) {
        // With attachToParent true, parent must not be null, because addView is called on it.
        parent.addView(root);
      }
      // The view is added before bind runs, so bind sees the same tree whether or not it was
      // attached.
      return bind(root);
    }

    @NonNull
    public static AdvancePaymentViewModel bind(@NonNull android.view.View rootView) {
      // The children are checked in declaration order and the first one missing throws. For
      // example, a layout without appeal_view_pager passes the first two checks and throws at the
      // third, naming that id.
      com.google.android.material.tabs.TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_tab_layout);
      if (tabLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_tab_layout));
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_swipe_layout);
      if (swipeLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_swipe_layout));
      androidx.viewpager2.widget.ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_view_pager);
      if (viewPager == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_view_pager));
      com.google.android.material.floatingactionbutton.FloatingActionButton fagShowDialog = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.fag_show_dialog);
      if (fagShowDialog == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.fag_show_dialog));
      // The cast to FrameLayout only holds while the layout's root is a FrameLayout; any other
      // root type throws ClassCastException here, after all four lookups have succeeded.
      return new AdvancePaymentViewModel((android.widget.FrameLayout) rootView, tabLayout, swipeLayout, viewPager, fagShowDialog);
    }

}
