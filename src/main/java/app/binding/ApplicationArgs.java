/*
 * Holds typed references to the views of the fragment_application layout: a scroll view root, four
 * text input layouts and a submit button. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated view to bind. Both paths end in bind, which
 * looks up every required child by id and fails at once if any is absent. The fields are final and
 * set once in the constructor, so a binding stays tied to the view tree it was built from. The
 * getters at the end return the same field objects, except the message getter, which searches the
 * tree on every call.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_application.xml. */
public final class ApplicationArgs implements ViewBinding {
    /**
     * Bind casts the inflated view to ScrollView, so a layout whose top element is another type
     * fails there with a ClassCastException.
     */
    @NonNull
    public final android.widget.ScrollView root;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout surnameInputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneInputLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    /**
     * Stores the views as given, without checking them; bind is the method here that confirms each
     * one exists before calling this.
     */
    public ApplicationArgs(@NonNull android.widget.ScrollView root, @NonNull com.google.android.material.textfield.TextInputLayout nameInputLayout, @NonNull com.google.android.material.textfield.TextInputLayout surnameInputLayout, @NonNull com.google.android.material.textfield.TextInputLayout emailInputLayout, @NonNull com.google.android.material.textfield.TextInputLayout phoneInputLayout, @NonNull com.google.android.material.button.MaterialButton submitButton) {
      this.root = root;
      this.nameInputLayout = nameInputLayout;
      this.surnameInputLayout = surnameInputLayout;
      this.emailInputLayout = emailInputLayout;
      this.phoneInputLayout = phoneInputLayout;
      this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
      return root;
    }

    @NonNull
    public static ApplicationArgs inflate(@NonNull android.view.LayoutInflater inflater) {
      // Passes a null parent and no attach, so the root gets no layout params from a parent and
      // must be added to a container by the caller.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplicationArgs inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout params, with attach false, so inflate returns the new
      // view itself rather than the parent; attaching happens below, and bind always receives the
      // inflated root.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_application, parent, false);
      if (attachToParent) {
        // When attachToParent is true the parent must be non-null, or this call throws a
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ApplicationArgs bind(@NonNull android.view.View rootView) {
      // Each lookup is checked before the next, in the order name, surname, email, phone, submit
      // button. The first id that cannot be resolved aborts with a NullPointerException whose
      // message ends in that id's full resource name, and no binding is returned.
      com.google.android.material.textfield.TextInputLayout nameInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.application_name_layout);
      if (nameInputLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.application_name_layout));
      com.google.android.material.textfield.TextInputLayout surnameInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.application_surname_layout);
      if (surnameInputLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.application_surname_layout));
      com.google.android.material.textfield.TextInputLayout emailInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.application_email_layout);
      if (emailInputLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.application_email_layout));
      com.google.android.material.textfield.TextInputLayout phoneInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.application_phone_layout);
      if (phoneInputLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.application_phone_layout));
      com.google.android.material.button.MaterialButton submitButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.application_submit_button);
      if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.application_submit_button));
      // Reached only when all five children were found; the cast requires the root to be a
      // ScrollView.
      return new ApplicationArgs((android.widget.ScrollView) rootView, nameInputLayout, surnameInputLayout, emailInputLayout, phoneInputLayout, submitButton);
    }

    /**
     * Plain second names for the public fields; they return the same objects with no lookup.
     */
    public com.google.android.material.textfield.TextInputLayout getPhoneLayout() { return phoneInputLayout; }
    public com.google.android.material.textfield.TextInputLayout getEmailLayout() { return emailInputLayout; }
    /** The name field, which heads the full name. */
    public com.google.android.material.textfield.TextInputLayout getFullNameLayout() { return nameInputLayout; }
    /** The optional message field. */
    public com.google.android.material.textfield.TextInputLayout getMessageLayout() { return root.findViewById(com.zensazo.smartcustoms.R.id.application_message_layout); }
}
