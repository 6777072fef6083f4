/*
 * Holds typed references to a registration form inflated from the register_fragment layout, under
 * a ScrollView root. The form has a back image button, six text-input layouts for citizenship,
 * passport, birth date, phone, password and password confirmation, and a next button. inflate
 * creates the tree and hands the root to bind, which finds the eight children by id, stops at the
 * first one absent, and builds the binding. Besides the fields, getBottomView exposes the next
 * button typed as a plain View.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout register_fragment.xml. */
public final class CheckDetails2StepContinuation implements ViewBinding {
    @NonNull
    public final android.widget.ScrollView root;

    /**
     * An ImageButton, looked up in bind under the back_button id.
     */
    @NonNull
    public final android.widget.ImageButton backButton;

    /**
     * The six input layouts follow the order of the constructor's parameters; because the
     * constructor takes them by position, swapping two arguments of the same type would still
     * compile but bind the wrong views.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout citizenshipLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passportLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout birthDateLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;

    /** The form's bottom (its next button), shared with the code screen under the name "bottomView". */
    public android.view.View getBottomView() {
      // Returns the same object as the nextButton field, typed as View, so callers get only View
      // methods unless they cast.
      return nextButton;
    }

    /**
     * Stores each reference unchanged and does no null checks of its own, so the non-null
     * guarantee comes from bind.
     */
    public CheckDetails2StepContinuation(@NonNull android.widget.ScrollView root, @NonNull android.widget.ImageButton backButton, @NonNull com.google.android.material.textfield.TextInputLayout citizenshipLayout, @NonNull com.google.android.material.textfield.TextInputLayout passportLayout, @NonNull com.google.android.material.textfield.TextInputLayout birthDateLayout, @NonNull com.google.android.material.textfield.TextInputLayout phoneLayout, @NonNull com.google.android.material.textfield.TextInputLayout passwordLayout, @NonNull com.google.android.material.textfield.TextInputLayout confirmPasswordLayout, @NonNull com.google.android.material.button.MaterialButton nextButton) {
      this.root = root;
      this.backButton = backButton;
      this.citizenshipLayout = citizenshipLayout;
      this.passportLayout = passportLayout;
      this.birthDateLayout = birthDateLayout;
      this.phoneLayout = phoneLayout;
      this.passwordLayout = passwordLayout;
      this.confirmPasswordLayout = confirmPasswordLayout;
      this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
      return root;
    }

    @NonNull
    public static CheckDetails2StepContinuation inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, so nothing is attached and no container layout params are made.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckDetails2StepContinuation inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the returned view is the ScrollView that bind casts, not the
      // parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.register_fragment, parent, false);
      // Attaching is done here instead, and only when asked; this path needs a non-null parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Works on any view tree whose root is a ScrollView holding all eight ids beneath it.
     */
    @NonNull
    public static CheckDetails2StepContinuation bind(@NonNull android.view.View rootView) {
      // Each lookup searches the descendants of rootView; a null result ends bind with a
      // NullPointerException whose message names the id through getResourceName, for example one
      // ending in id/back_button when the back button is absent.
      android.widget.ImageButton backButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.back_button);
      if (backButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.back_button));
      com.google.android.material.textfield.TextInputLayout citizenshipLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.citizenship_layout);
      if (citizenshipLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.citizenship_layout));
      com.google.android.material.textfield.TextInputLayout passportLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.passport_layout);
      if (passportLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.passport_layout));
      com.google.android.material.textfield.TextInputLayout birthDateLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.birth_date_layout);
      if (birthDateLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.birth_date_layout));
      com.google.android.material.textfield.TextInputLayout phoneLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.phone_layout);
      if (phoneLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.phone_layout));
      com.google.android.material.textfield.TextInputLayout passwordLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.password_layout);
      if (passwordLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.password_layout));
      com.google.android.material.textfield.TextInputLayout confirmPasswordLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.confirm_password_layout);
      if (confirmPasswordLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.confirm_password_layout));
      com.google.android.material.button.MaterialButton nextButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.next_button);
      if (nextButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.next_button));
      // Built only after all eight views were found; a root that is not a ScrollView throws a
      // ClassCastException here.
      return new CheckDetails2StepContinuation((android.widget.ScrollView) rootView, backButton, citizenshipLayout, passportLayout, birthDateLayout, phoneLayout, passwordLayout, confirmPasswordLayout, nextButton);
    }

}
