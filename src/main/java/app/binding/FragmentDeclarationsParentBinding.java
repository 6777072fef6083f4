/*
 * Gives typed access to the parent declarations screen: a CoordinatorLayout root holding a tab
 * row, a page pager and a floating add button. The inflate overloads reduce to the three-argument
 * one, which inflates the layout without attaching it, then adds it to parent on request and
 * passes it to bind. bind finds the three children by id and throws at the first one that is
 * missing.
 */
package app.binding;

/**
 * Binding of layout fragment_declarations_parent: the views the code uses, found by id.
 */
public final class FragmentDeclarationsParentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * TabLayout and ViewPager2 are kept as two separate references. Nothing here links the tabs to
     * the pager's pages, so any such pairing must be set up after bind returns.
     */
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;

    /**
     * Stores the four references as given; bind is the only shown path that makes sure none is
     * null.
     */
    public FragmentDeclarationsParentBinding(@androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout root, @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout, @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 viewPager, @androidx.annotation.NonNull com.google.android.material.floatingactionbutton.FloatingActionButton addButton) {
      this.root = root;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
      this.addButton = addButton;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static FragmentDeclarationsParentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentDeclarationsParentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static FragmentDeclarationsParentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // false keeps the inflater from attaching, so the call returns this layout's
      // CoordinatorLayout rather than parent, which is what the cast in bind relies on.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_declarations_parent, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Each child is looked up below the root. A missing tab row, pager or button stops the method
     * with that id's resource name in the message.
     */
    @androidx.annotation.NonNull
    public static FragmentDeclarationsParentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      com.google.android.material.tabs.TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tabLayout);
      if (tabLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tabLayout));
      androidx.viewpager2.widget.ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.viewPager);
      if (viewPager == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.viewPager));
      com.google.android.material.floatingactionbutton.FloatingActionButton addButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.addButton);
      if (addButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.addButton));
      // Reached only when all three children exist; a root of another class fails this cast with a
      // ClassCastException.
      return new FragmentDeclarationsParentBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, tabLayout, viewPager, addButton);
    }
}
