/*
 * Binds tracking_history, a LinearLayout root holding three FrameLayout tabs and their three
 * TextView labels, a ProgressBar, a RecyclerView, a MaterialSwitch, an EditText and a
 * MaterialButton. Callers use one of three inflate overloads or call bind on an existing root, and
 * every path ends in bind. bind resolves all eleven children by id in declaration order and throws
 * a NullPointerException with the resource name of the first one not found. The constructor checks
 * nothing, so only a binding built through bind is guaranteed to hold every view.
 */
package app.binding;

/**
 * Binding of layout tracking_history: the views the code uses, found by id.
 */
public final class TrackingHistoryBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * The tab frames and their labels are separate fields with separate ids; the binding does not
     * record which label sits inside which frame.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout firstTab;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout secondTab;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout thirdTab;

    @androidx.annotation.NonNull
    public final android.widget.TextView firstTabText;

    @androidx.annotation.NonNull
    public final android.widget.TextView secondTabText;

    @androidx.annotation.NonNull
    public final android.widget.TextView thirdTabText;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The view under the permissionCheckBox id must be a MaterialSwitch or a subclass; another
     * class makes the typed assignment in bind throw ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch permissionCheckBox;

    @androidx.annotation.NonNull
    public final android.widget.EditText noteEditText;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    /**
     * Several parameters share a type, so the three FrameLayouts or the three TextViews can be
     * passed in any order without a compile error; callers must follow the order bind uses.
     */
    public TrackingHistoryBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.FrameLayout firstTab, @androidx.annotation.NonNull android.widget.FrameLayout secondTab, @androidx.annotation.NonNull android.widget.FrameLayout thirdTab, @androidx.annotation.NonNull android.widget.TextView firstTabText, @androidx.annotation.NonNull android.widget.TextView secondTabText, @androidx.annotation.NonNull android.widget.TextView thirdTabText, @androidx.annotation.NonNull android.widget.ProgressBar progressBar, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull com.google.android.material.materialswitch.MaterialSwitch permissionCheckBox, @androidx.annotation.NonNull android.widget.EditText noteEditText, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton submitButton) {
      this.root = root;
      this.firstTab = firstTab;
      this.secondTab = secondTab;
      this.thirdTab = thirdTab;
      this.firstTabText = firstTabText;
      this.secondTabText = secondTabText;
      this.thirdTabText = thirdTabText;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.permissionCheckBox = permissionCheckBox;
      this.noteEditText = noteEditText;
      this.submitButton = submitButton;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static TrackingHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, so the root has no layout params from a container until it is
      // added to one.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TrackingHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // Passes parent for layout params but never attaches, so a null parent is acceptable on this
      // path.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static TrackingHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attaching is a separate step so bind receives the layout's own root; when attachToParent
      // is true, parent must be non-null because addView is called on it.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.tracking_history, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static TrackingHistoryBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // The tabs are looked up before their labels, so a layout missing both thirdTab and
      // firstTabText reports thirdTab.
      android.widget.FrameLayout firstTab = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.firstTab);
      if (firstTab == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.firstTab));
      android.widget.FrameLayout secondTab = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.secondTab);
      if (secondTab == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.secondTab));
      android.widget.FrameLayout thirdTab = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.thirdTab);
      if (thirdTab == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.thirdTab));
      android.widget.TextView firstTabText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.firstTabText);
      if (firstTabText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.firstTabText));
      android.widget.TextView secondTabText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.secondTabText);
      if (secondTabText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.secondTabText));
      android.widget.TextView thirdTabText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.thirdTabText);
      if (thirdTabText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.thirdTabText));
      // Lookups go by id alone and the type comes from the local variable, so a view with the
      // right id but the wrong class fails with ClassCastException rather than the missing-view
      // exception.
      android.widget.ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.progressBar);
      if (progressBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.progressBar));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerView));
      com.google.android.material.materialswitch.MaterialSwitch permissionCheckBox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.permissionCheckBox);
      if (permissionCheckBox == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.permissionCheckBox));
      android.widget.EditText noteEditText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.noteEditText);
      if (noteEditText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.noteEditText));
      com.google.android.material.button.MaterialButton submitButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.submitButton);
      if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.submitButton));
      // The root is cast last, so a root that is not a LinearLayout is only detected after all
      // eleven children were found.
      return new TrackingHistoryBinding((android.widget.LinearLayout) rootView, firstTab, secondTab, thirdTab, firstTabText, secondTabText, thirdTabText, progressBar, recyclerView, permissionCheckBox, noteEditText, submitButton);
    }
}
