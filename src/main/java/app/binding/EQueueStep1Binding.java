/*
 * Binds the first booking-step form. bind resolves fifteen views under a FrameLayout root, and the
 * constructor stores them, also assigning several of those views to extra alias fields. Each alias
 * holds the same object as its source field, so setting text, errors or listeners through either
 * name affects one view. Both inflate overloads route through bind, which stops with
 * NullPointerException at the first missing id.
 */
package app.binding;

/**
 * Binding of layout e_queue_step_1_fragment (booking step 1: direction, crossing point, date, time, person, phone):
 * the views the code uses, found by id.
 */
public final class EQueueStep1Binding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the form, cast to FrameLayout in bind; getRoot returns this same object.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    /**
     * Held so callers can scroll the form programmatically; it is the first view bind looks up.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The group holding both direction buttons; radioIn and radioOut are looked up from the root,
     * not from this group, so the binding does not itself check that they are its children.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup directionGroup;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioIn;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioOut;

    /**
     * Holds the TextInputLayout wrapper, not the EditText inside; the text is reached through
     * getEditText, which may return null.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout crossingPointLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout orderDayLayout;

    /** The same view as orderDayLayout, as the date click handler names it. */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout dateEditText;

    /**
     * timeFromLayout has no alias and is reachable only under this name.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout timeFromLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout citizenshipLayout;

    /** The same view as citizenshipLayout, as the dispatchers name it (citizenship field, country picker field). */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout citizenshipField, countryEditText, pickerField;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout documentNumberLayout;

    /** The same view as documentNumberLayout, as the field validation watcher names it. */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout documentNumberField;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout fullNameLayout;

    /** The same view as fullNameLayout, as the field watchers name it. */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout fullNameField;

    /**
     * adultsLayout has no alias and is reachable only under this name.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout adultsLayout;

    /**
     * A plain Spinner rather than a TextInputLayout, so its value comes from the selection rather
     * than from typed text.
     */
    @androidx.annotation.NonNull
    public final android.widget.Spinner phoneCodeSpinner;

    /** The same view as phoneCodeSpinner (the phone-code spinner), as the dispatchers name it. */
    @androidx.annotation.NonNull
    public final android.widget.Spinner phoneCodeField;

    /**
     * phoneLayout has no alias; the phone code lives in its own spinner beside it.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    /**
     * The two action buttons carry no alias and are looked up last in bind.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton firstButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    /**
     * Takes sixteen views; alias fields are not parameters, so each alias can only ever hold the
     * same view as its source field.
     */
    public EQueueStep1Binding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView, @androidx.annotation.NonNull android.widget.RadioGroup directionGroup, @androidx.annotation.NonNull android.widget.RadioButton radioIn, @androidx.annotation.NonNull android.widget.RadioButton radioOut, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout crossingPointLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout orderDayLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout timeFromLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout citizenshipLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout documentNumberLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout fullNameLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout adultsLayout, @androidx.annotation.NonNull android.widget.Spinner phoneCodeSpinner, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout phoneLayout, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton firstButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton secondButton) {
      this.root = root;
      this.scrollView = scrollView;
      this.directionGroup = directionGroup;
      this.radioIn = radioIn;
      this.radioOut = radioOut;
      this.crossingPointLayout = crossingPointLayout;
      // Java chained assignment runs right to left: dateEditText gets orderDayLayout first, then
      // that value is stored in this.orderDayLayout, so both final fields hold one reference.
      this.orderDayLayout = this.dateEditText = orderDayLayout;
      this.timeFromLayout = timeFromLayout;
      // Four fields share one reference: pickerField is set first, then countryEditText,
      // citizenshipField and citizenshipLayout, all to the citizenshipLayout parameter.
      this.citizenshipLayout = this.citizenshipField = this.countryEditText = this.pickerField = citizenshipLayout;
      // documentNumberField and documentNumberLayout end up as the same view through the chained
      // assignment.
      this.documentNumberLayout = this.documentNumberField = documentNumberLayout;
      // fullNameField and fullNameLayout end up as the same view through the chained assignment.
      this.fullNameLayout = this.fullNameField = fullNameLayout;
      this.adultsLayout = adultsLayout;
      // phoneCodeField and phoneCodeSpinner end up as the same Spinner through the chained
      // assignment.
      this.phoneCodeSpinner = this.phoneCodeField = phoneCodeSpinner;
      this.phoneLayout = phoneLayout;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static EQueueStep1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // With no parent, the root's XML layout attributes are not turned into layout params until
      // it is added somewhere.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EQueueStep1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the returned view is the form root that bind expects; with
      // true the inflater would return parent, and attaching with attachToParent true needs a
      // non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.e_queue_step_1_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static EQueueStep1Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups follow field order and each check runs at once, so the first missing id aborts
      // bind and later missing ids are not reported.
      androidx.core.widget.NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.scrollView);
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.scrollView));
      android.widget.RadioGroup directionGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.directionGroup);
      if (directionGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.directionGroup));
      android.widget.RadioButton radioIn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.radioIn);
      if (radioIn == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.radioIn));
      android.widget.RadioButton radioOut = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.radioOut);
      if (radioOut == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.radioOut));
      // The generic lookup casts to TextInputLayout at this assignment, so a view of another type
      // under this id throws ClassCastException rather than NullPointerException.
      com.google.android.material.textfield.TextInputLayout crossingPointLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.crossingPointLayout);
      if (crossingPointLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.crossingPointLayout));
      com.google.android.material.textfield.TextInputLayout orderDayLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.orderDayLayout);
      if (orderDayLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.orderDayLayout));
      com.google.android.material.textfield.TextInputLayout timeFromLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.timeFromLayout);
      if (timeFromLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.timeFromLayout));
      com.google.android.material.textfield.TextInputLayout citizenshipLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.citizenshipLayout);
      if (citizenshipLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.citizenshipLayout));
      com.google.android.material.textfield.TextInputLayout documentNumberLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.documentNumberLayout);
      if (documentNumberLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.documentNumberLayout));
      com.google.android.material.textfield.TextInputLayout fullNameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.fullNameLayout);
      if (fullNameLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.fullNameLayout));
      com.google.android.material.textfield.TextInputLayout adultsLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.adultsLayout);
      if (adultsLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.adultsLayout));
      // The spinner is looked up before phoneLayout, so a missing spinner is reported even when
      // the phone field is also missing.
      android.widget.Spinner phoneCodeSpinner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.phoneCodeSpinner);
      if (phoneCodeSpinner == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.phoneCodeSpinner));
      com.google.android.material.textfield.TextInputLayout phoneLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.phoneLayout);
      if (phoneLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.phoneLayout));
      // The buttons are checked last, after all fourteen other views have been found.
      com.google.android.material.button.MaterialButton firstButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.firstButton);
      if (firstButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.firstButton));
      com.google.android.material.button.MaterialButton secondButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.secondButton);
      if (secondButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.secondButton));
      // Passes rootView plus the fifteen looked-up views in constructor order; bind looks up no
      // ids for the aliases, which the constructor derives from these views.
      return new EQueueStep1Binding((android.widget.FrameLayout) rootView, scrollView, directionGroup, radioIn, radioOut, crossingPointLayout, orderDayLayout, timeFromLayout, citizenshipLayout, documentNumberLayout, fullNameLayout, adultsLayout, phoneCodeSpinner, phoneLayout, firstButton, secondButton);
    }
}
