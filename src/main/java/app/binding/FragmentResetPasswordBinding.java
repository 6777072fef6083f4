/*
 * Binds fragment_reset_password: inflate builds the tree under a LinearLayout root and bind
 * collects the back button, two text input layouts and the submit button by ID. A missing view
 * makes bind throw a NullPointerException naming the resource, and a root of another type fails
 * the cast, so a finished binding always holds all five views.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_reset_password.xml. */
public final class FragmentResetPasswordBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ImageButton btnGoBack;

    /**
     * TextInputLayout wrappers, not the edit fields themselves; reading the typed text goes
     * through each layout's getEditText.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout edLEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout edtlPassword;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    /**
     * Stores references with no checks; bind is what makes sure none is null.
     */
    public FragmentResetPasswordBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ImageButton btnGoBack, @NonNull com.google.android.material.textfield.TextInputLayout edLEmail, @NonNull com.google.android.material.textfield.TextInputLayout edtlPassword, @NonNull com.google.android.material.button.MaterialButton btnSubmit) {
      this.root = root;
      this.btnGoBack = btnGoBack;
      this.edLEmail = edLEmail;
      this.edtlPassword = edtlPassword;
      this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Same as the three-argument inflate with no parent and attachToParent false.
     */
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater does not attach; addView below attaches when asked and requires parent to be
      // non-null.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_reset_password, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull android.view.View rootView) {
      // Lookups run in field order and the first missing ID throws, skipping the rest.
      android.widget.ImageButton btnGoBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btn_go_back);
      if (btnGoBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btn_go_back));
      com.google.android.material.textfield.TextInputLayout edLEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.ed_l_email);
      if (edLEmail == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.ed_l_email));
      com.google.android.material.textfield.TextInputLayout edtlPassword = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.edtl_password);
      if (edtlPassword == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.edtl_password));
      com.google.android.material.button.MaterialButton btnSubmit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btn_submit);
      if (btnSubmit == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btn_submit));
      // Casts the root last; a root that is not a LinearLayout throws ClassCastException here.
      return new FragmentResetPasswordBinding((android.widget.LinearLayout) rootView, btnGoBack, edLEmail, edtlPassword, btnSubmit);
    }

}
