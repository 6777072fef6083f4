/*
 * Holds direct references to the views of the vehicle booking step, so a screen can reach them
 * without its own lookups. inflate builds the view tree from the layout and passes its root to
 * bind, and bind can also be called on a root that is already inflated. bind finds each required
 * view under that root, throws on the first one it cannot find, and hands them all to the
 * constructor. Three of the fields are second names for views already held; the constructor sets
 * them, and they are not looked up again.
 */
package app.binding;

/**
 * Binding of layout e_queue_step_2_fragment (booking step 2, the vehicle): the views the code uses, found by id.
 */
public final class EQueueStep2Binding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the layout, stored as the FrameLayout that bind casts the root view to; getRoot
     * returns it.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout vehicleTypeLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout plateNoLayout;

    /** The same views as plateNoLayout, autoModelLayout and shassiLayout, as the field watcher names them. */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout plateNumberLayout, modelLayout, chassisLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout autoModelLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout shassiLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout issueYearLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout ownerCountryLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton nextButton;

    /**
     * Arguments are positional and most share a type (six TextInputLayouts, two MaterialButtons),
     * so a swapped pair still compiles but binds the wrong views. The order here must match the
     * call in bind. The three alias fields have no parameter of their own.
     */
    public EQueueStep2Binding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout vehicleTypeLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout plateNoLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout autoModelLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout shassiLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout issueYearLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout ownerCountryLayout, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton submitButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton nextButton) {
      this.root = root;
      this.scrollView = scrollView;
      this.vehicleTypeLayout = vehicleTypeLayout;
      // The chained assignment stores the same instance in both final fields, so plateNoLayout ==
      // plateNumberLayout holds. The next two lines do the same for the model and chassis fields.
      this.plateNoLayout = this.plateNumberLayout = plateNoLayout;
      this.autoModelLayout = this.modelLayout = autoModelLayout;
      this.shassiLayout = this.chassisLayout = shassiLayout;
      this.issueYearLayout = issueYearLayout;
      this.ownerCountryLayout = ownerCountryLayout;
      this.submitButton = submitButton;
      this.nextButton = nextButton;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes produce no layout params and
     * the view is not attached; the caller places it.
     */
    @androidx.annotation.NonNull
    public static EQueueStep2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EQueueStep2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater build layout params from parent
      // but leaves attaching to the next step. bind then receives the inflated root itself, not
      // the parent that the inflater returns when it attaches.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.e_queue_step_2_fragment, parent, false);
      // attachToParent true needs a non-null parent; if parent is null, the addView call throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static EQueueStep2Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // findChildViewById searches the views beneath rootView, and a null result means the layout
      // has no view with this id. The message carries the id's full resource name from
      // getResourceName. Lookups run in field order and stop at the first miss, so if scrollView
      // is absent the later ids are never checked.
      androidx.core.widget.NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.scrollView);
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.scrollView));
      com.google.android.material.textfield.TextInputLayout vehicleTypeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.vehicleTypeLayout);
      if (vehicleTypeLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.vehicleTypeLayout));
      com.google.android.material.textfield.TextInputLayout plateNoLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.plateNoLayout);
      if (plateNoLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.plateNoLayout));
      com.google.android.material.textfield.TextInputLayout autoModelLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.autoModelLayout);
      if (autoModelLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.autoModelLayout));
      com.google.android.material.textfield.TextInputLayout shassiLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.shassiLayout);
      if (shassiLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.shassiLayout));
      com.google.android.material.textfield.TextInputLayout issueYearLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.issueYearLayout);
      if (issueYearLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.issueYearLayout));
      com.google.android.material.textfield.TextInputLayout ownerCountryLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.ownerCountryLayout);
      if (ownerCountryLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.ownerCountryLayout));
      com.google.android.material.button.MaterialButton submitButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.submitButton);
      if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.submitButton));
      com.google.android.material.button.MaterialButton nextButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.nextButton);
      if (nextButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.nextButton));
      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException, after all lookups have succeeded.
      return new EQueueStep2Binding((android.widget.FrameLayout) rootView, scrollView, vehicleTypeLayout, plateNoLayout, autoModelLayout, shassiLayout, issueYearLayout, ownerCountryLayout, submitButton, nextButton);
    }
}
