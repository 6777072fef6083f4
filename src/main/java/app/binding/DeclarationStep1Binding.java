/*
 * Holds the ten views of the declaration_step1 layout (the ConstraintLayout root and nine
 * children) as final fields, filled once through inflate or bind. inflate builds the layout
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * fails fast with NullPointerException on the first id it cannot find. getPhoneCodeInput returns
 * the same Spinner as phoneCodeSpinner, so either name reaches one view.
 */
package app.binding;

/**
 * Binding of layout declaration_step1: the views the code uses, found by id.
 */
public final class DeclarationStep1Binding implements androidx.viewbinding.ViewBinding {
    /**
     * This view is not looked up; bind casts the view it receives, so the layout's top element
     * must be a ConstraintLayout.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton bNext;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton bCancel;

    @androidx.annotation.NonNull
    public final android.widget.Spinner phoneCodeSpinner;

    /**
     * This is the TextInputLayout wrapper, not the edit field itself; its text is reached through
     * getEditText, which returns null if the layout holds no EditText.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumberEditTextLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvCitizenship;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvFatherName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPin;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSurname;

    /**
     * Takes every view already resolved and performs no lookups or null checks; the argument order
     * matches the field list and the call in bind.
     */
    public DeclarationStep1Binding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton bNext, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton bCancel, @androidx.annotation.NonNull android.widget.Spinner phoneCodeSpinner, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout phoneNumberEditTextLayout, @androidx.annotation.NonNull android.widget.TextView tvCitizenship, @androidx.annotation.NonNull android.widget.TextView tvFatherName, @androidx.annotation.NonNull android.widget.TextView tvName, @androidx.annotation.NonNull android.widget.TextView tvPin, @androidx.annotation.NonNull android.widget.TextView tvSurname) {
      this.root = root;
      this.bNext = bNext;
      this.bCancel = bCancel;
      this.phoneCodeSpinner = phoneCodeSpinner;
      this.phoneNumberEditTextLayout = phoneNumberEditTextLayout;
      this.tvCitizenship = tvCitizenship;
      this.tvFatherName = tvFatherName;
      this.tvName = tvName;
      this.tvPin = tvPin;
      this.tvSurname = tvSurname;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }

    /**
     * With no parent, layout_ attributes on the root are not applied; prefer the two- or
     * three-argument form when the screen has a container.
     */
    @androidx.annotation.NonNull
    public static DeclarationStep1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Shorthand for the three-argument form with attachToParent false, so the view is sized for
     * parent but not added to it.
     */
    @androidx.annotation.NonNull
    public static DeclarationStep1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    /**
     * Inflates unattached so the returned view is this layout's root, then adds it to parent only
     * when attachToParent is true. That case needs a non-null parent, or addView throws
     * NullPointerException.
     */
    @androidx.annotation.NonNull
    public static DeclarationStep1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.declaration_step1, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Resolves the nine children among rootView's descendants in field order. A missing id throws
     * NullPointerException whose message carries the id's resource name, so the error reports the
     * first absent view in that order.
     */
    @androidx.annotation.NonNull
    public static DeclarationStep1Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
      com.google.android.material.button.MaterialButton bNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.bNext);
      if (bNext == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.bNext));
      com.google.android.material.button.MaterialButton bCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.bCancel);
      if (bCancel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.bCancel));
      android.widget.Spinner phoneCodeSpinner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.phoneCodeSpinner);
      if (phoneCodeSpinner == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.phoneCodeSpinner));
      com.google.android.material.textfield.TextInputLayout phoneNumberEditTextLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.phoneNumberEditTextLayout);
      if (phoneNumberEditTextLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.phoneNumberEditTextLayout));
      android.widget.TextView tvCitizenship = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvCitizenship);
      if (tvCitizenship == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvCitizenship));
      android.widget.TextView tvFatherName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvFatherName);
      if (tvFatherName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvFatherName));
      android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvName);
      if (tvName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvName));
      android.widget.TextView tvPin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvPin);
      if (tvPin == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvPin));
      android.widget.TextView tvSurname = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvSurname);
      if (tvSurname == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvSurname));
      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new DeclarationStep1Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bNext, bCancel, phoneCodeSpinner, phoneNumberEditTextLayout, tvCitizenship, tvFatherName, tvName, tvPin, tvSurname);
    }
    /**
     * Returns the very object held in phoneCodeSpinner, so code using either name shares one
     * Spinner and its selection.
     */
    public android.widget.Spinner getPhoneCodeInput() { return phoneCodeSpinner; }
}
