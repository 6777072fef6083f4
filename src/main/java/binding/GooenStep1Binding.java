/*
 * Holds the views of the gooen_step_1 layout as final fields: a LinearLayout root with three text
 * input layouts and next and cancel buttons. inflate builds the view tree and passes it to bind.
 * bind looks up each view by id and fails at once if one is missing, so every field of a binding
 * built that way is non-null.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout gooen_step_1.xml. */
public final class GooenStep1Binding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout countryLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout documentNumberLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout birthDateLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    /**
     * Stores the views exactly as given, with no lookup or checks; bind is the path that checks
     * them.
     */
    public GooenStep1Binding(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout countryLayout, @NonNull com.google.android.material.textfield.TextInputLayout documentNumberLayout, @NonNull com.google.android.material.textfield.TextInputLayout birthDateLayout, @NonNull com.google.android.material.button.MaterialButton nextButton, @NonNull com.google.android.material.button.MaterialButton cancelButton) {
      this.root = root;
      this.countryLayout = countryLayout;
      this.documentNumberLayout = documentNumberLayout;
      this.birthDateLayout = birthDateLayout;
      this.nextButton = nextButton;
      this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout params are not resolved
     * against any container.
     */
    @NonNull
    public static GooenStep1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static GooenStep1Binding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Always inflated with attachToParent false so that bind receives the layout's own root.
      // When attaching is asked for, the root is added by hand just below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.gooen_step_1, parent, false);
      // Passing attachToParent true with a null parent throws NullPointerException here.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static GooenStep1Binding bind(@NonNull android.view.View rootView) {
      // Views are checked in field order, so the first missing one, from country down to cancel,
      // is the one the exception names. If the layout drops one of these ids, bind throws
      // NullPointerException with that id's resource name at runtime.
      com.google.android.material.textfield.TextInputLayout countryLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_country_layout_input);
      if (countryLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_country_layout_input));
      com.google.android.material.textfield.TextInputLayout documentNumberLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_document_number_layout);
      if (documentNumberLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_document_number_layout));
      com.google.android.material.textfield.TextInputLayout birthDateLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_birth_date_layout);
      if (birthDateLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_birth_date_layout));
      com.google.android.material.button.MaterialButton nextButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_next_button);
      if (nextButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_next_button));
      com.google.android.material.button.MaterialButton cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_cancel_button);
      if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_cancel_button));
      // The root is cast to LinearLayout, so a different root type in the layout throws
      // ClassCastException here.
      return new GooenStep1Binding((android.widget.LinearLayout) rootView, countryLayout, documentNumberLayout, birthDateLayout, nextButton, cancelButton);
    }

}
