/*
 * Gives typed access to the register_step_2 layout's views: a LinearLayout root, three text input
 * layouts for first name, last name and email, and a submit button. inflate builds the layout and
 * passes its root to bind; bind resolves each child by id before building the object. A missing
 * child stops bind with a NullPointerException naming its id, so no partly filled instance is ever
 * returned.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout register_step_2.xml. */
public final class RegisterStep2Args implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * Each of the three TextInputLayout fields is a wrapper; read the entered text through
     * getEditText() and show validation messages on the wrapper itself.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    /**
     * Only found by id here; the submit action is attached by whoever owns the binding.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    /**
     * Stores the five references without checking them, so direct callers must supply views of
     * this layout.
     */
    public RegisterStep2Args(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout firstNameLayout, @NonNull com.google.android.material.textfield.TextInputLayout lastNameLayout, @NonNull com.google.android.material.textfield.TextInputLayout emailLayout, @NonNull com.google.android.material.button.MaterialButton submitButton) {
      this.root = root;
      this.firstNameLayout = firstNameLayout;
      this.lastNameLayout = lastNameLayout;
      this.emailLayout = emailLayout;
      this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent and no attachment, leaving the root without parent layout
     * parameters.
     */
    @NonNull
    public static RegisterStep2Args inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true together with a null parent fails at addView with a
     * NullPointerException.
     */
    @NonNull
    public static RegisterStep2Args inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attachment is forced off during inflation and performed by addView below only on request;
      // the parent is passed so the root's layout parameters fit it.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.register_step_2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Searches first_name_layout, last_name_layout, email_layout, then submit_button; for example,
     * a layout without email_layout throws after the two name layouts were found, and
     * submit_button is not searched.
     */
    @NonNull
    public static RegisterStep2Args bind(@NonNull android.view.View rootView) {
      com.google.android.material.textfield.TextInputLayout firstNameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.first_name_layout);
      if (firstNameLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.first_name_layout));
      com.google.android.material.textfield.TextInputLayout lastNameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.last_name_layout);
      if (lastNameLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.last_name_layout));
      com.google.android.material.textfield.TextInputLayout emailLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.email_layout);
      if (emailLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.email_layout));
      com.google.android.material.button.MaterialButton submitButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.submit_button);
      if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.submit_button));
      // The cast requires register_step_2's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new RegisterStep2Args((android.widget.LinearLayout) rootView, firstNameLayout, lastNameLayout, emailLayout, submitButton);
    }

}
