/*
 * Holds typed references to a password form inflated from the change_password layout, all under a
 * LinearLayout root. The form has three text-input layouts for the current, new and repeated
 * password, plus submit and cancel buttons. inflate builds the tree and passes its root to bind,
 * which finds each of the five children by id and fails on the first one that is absent. The
 * binding stores nothing but these final references and does not read or compare the entered
 * passwords itself.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout change_password.xml. */
public final class ChangePasswordBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * The three password fields are TextInputLayout wrappers; the entered text lives in each
     * layout's edit text, not in this class.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout currentPasswordLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPasswordLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout repeatPasswordLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    /**
     * Plain assignment of the six references; bind has checked each one for null before it calls
     * this.
     */
    public ChangePasswordBinding(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout currentPasswordLayout, @NonNull com.google.android.material.textfield.TextInputLayout newPasswordLayout, @NonNull com.google.android.material.textfield.TextInputLayout repeatPasswordLayout, @NonNull com.google.android.material.button.MaterialButton submitButton, @NonNull com.google.android.material.button.MaterialButton cancelButton) {
      this.root = root;
      this.currentPasswordLayout = currentPasswordLayout;
      this.newPasswordLayout = newPasswordLayout;
      this.repeatPasswordLayout = repeatPasswordLayout;
      this.submitButton = submitButton;
      this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Convenience form: no parent, so the root is neither attached nor given parent-made layout
      // params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false here so the inflater returns the layout's root rather than the
      // parent, which bind needs for its LinearLayout cast; a given parent only supplies layout
      // params.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.change_password, parent, false);
      // Attaching happens only on a true flag, which therefore needs a non-null parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull android.view.View rootView) {
      // findChildViewById looks below rootView for the id and returns null if no descendant has
      // it; the check after each call turns that into a NullPointerException naming the id, for
      // example one ending in id/current_password_layout.
      com.google.android.material.textfield.TextInputLayout currentPasswordLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.current_password_layout);
      if (currentPasswordLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.current_password_layout));
      com.google.android.material.textfield.TextInputLayout newPasswordLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.new_password_layout);
      if (newPasswordLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.new_password_layout));
      com.google.android.material.textfield.TextInputLayout repeatPasswordLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.repeat_password_layout);
      if (repeatPasswordLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.repeat_password_layout));
      com.google.android.material.button.MaterialButton submitButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.submit_button);
      if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.submit_button));
      com.google.android.material.button.MaterialButton cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cancel_button);
      if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cancel_button));
      // Reached only when all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ChangePasswordBinding((android.widget.LinearLayout) rootView, currentPasswordLayout, newPasswordLayout, repeatPasswordLayout, submitButton, cancelButton);
    }
}
