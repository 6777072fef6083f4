/*
 * Binds the gooen_step_2 form layout, whose root is a NestedScrollView holding ten text input
 * layouts and two buttons. Both inflate overloads create the tree and pass it to bind. bind
 * resolves each child by ID in field order and fails on the first absent one; the constructor then
 * stores them in final fields. Screen code reads the entries through the input layout fields,
 * scrolls through scrollView and wires the two buttons, all from one binding made per inflation.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout gooen_step_2.xml. */
public final class GooenStep2Binding implements ViewBinding {
    /**
     * Top view of the inflated tree, returned by getRoot; it is the same object as scrollView.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView root;

    /** The root itself, which is the screen's scroll view. */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The binding keeps no separate field for the inner edit text of any input here, so code
     * reaches the entered text through these layouts.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout surnameLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fatherNameLayout;

    /**
     * Bound to ID gooen2_pin; the field name and the ID differ, so search by the ID when editing
     * the layout file.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pinOrDocumentNumberLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout birthDateLayout;

    /**
     * Bound to ID gooen2_serial, and issueAuthorityLayout below to gooen2_authority; these names
     * also differ from their fields.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout serialNumberLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout issueAuthorityLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout issuingDateLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout expiryDateLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLayout;

    /**
     * Bound to ID gooen2_next, while secondButton below is bound to gooen2_back. The field names
     * do not tell the two apart; only the IDs do.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    public GooenStep2Binding(@NonNull androidx.core.widget.NestedScrollView root, @NonNull com.google.android.material.textfield.TextInputLayout nameLayout, @NonNull com.google.android.material.textfield.TextInputLayout surnameLayout, @NonNull com.google.android.material.textfield.TextInputLayout fatherNameLayout, @NonNull com.google.android.material.textfield.TextInputLayout pinOrDocumentNumberLayout, @NonNull com.google.android.material.textfield.TextInputLayout birthDateLayout, @NonNull com.google.android.material.textfield.TextInputLayout serialNumberLayout, @NonNull com.google.android.material.textfield.TextInputLayout issueAuthorityLayout, @NonNull com.google.android.material.textfield.TextInputLayout issuingDateLayout, @NonNull com.google.android.material.textfield.TextInputLayout expiryDateLayout, @NonNull com.google.android.material.textfield.TextInputLayout addressLayout, @NonNull com.google.android.material.button.MaterialButton firstButton, @NonNull com.google.android.material.button.MaterialButton secondButton) {
      this.root = root;
      // bind does not look up a scroll view; this field aliases the root, so both fields point to
      // one view and state changed through either is seen through the other.
      this.scrollView = root;
      this.nameLayout = nameLayout;
      this.surnameLayout = surnameLayout;
      this.fatherNameLayout = fatherNameLayout;
      this.pinOrDocumentNumberLayout = pinOrDocumentNumberLayout;
      this.birthDateLayout = birthDateLayout;
      this.serialNumberLayout = serialNumberLayout;
      this.issueAuthorityLayout = issueAuthorityLayout;
      this.issuingDateLayout = issuingDateLayout;
      this.expiryDateLayout = expiryDateLayout;
      this.addressLayout = addressLayout;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
      return root;
    }

    @NonNull
    public static GooenStep2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the root gets default layout parameters
      // until a caller adds it somewhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static GooenStep2Binding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Passing parent lets its layout parameters apply, but false keeps the inflater from
      // attaching. With false the inflater returns the layout's own root rather than the parent,
      // which is what bind needs.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.gooen_step_2, parent, false);
      if (attachToParent) {
        // A true attachToParent with a null parent throws NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static GooenStep2Binding bind(@NonNull android.view.View rootView) {
      // Lookups search the views below rootView in field order. The first ID not found throws a
      // NullPointerException naming that resource, and later IDs are not searched.
      com.google.android.material.textfield.TextInputLayout nameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_name);
      if (nameLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_name));
      com.google.android.material.textfield.TextInputLayout surnameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_surname);
      if (surnameLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_surname));
      com.google.android.material.textfield.TextInputLayout fatherNameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_father_name);
      if (fatherNameLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_father_name));
      com.google.android.material.textfield.TextInputLayout pinOrDocumentNumberLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_pin);
      if (pinOrDocumentNumberLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_pin));
      com.google.android.material.textfield.TextInputLayout birthDateLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_birth_date);
      if (birthDateLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_birth_date));
      com.google.android.material.textfield.TextInputLayout serialNumberLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_serial);
      if (serialNumberLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_serial));
      com.google.android.material.textfield.TextInputLayout issueAuthorityLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_authority);
      if (issueAuthorityLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_authority));
      com.google.android.material.textfield.TextInputLayout issuingDateLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_issuing_date);
      if (issuingDateLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_issuing_date));
      com.google.android.material.textfield.TextInputLayout expiryDateLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_expiry_date);
      if (expiryDateLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_expiry_date));
      com.google.android.material.textfield.TextInputLayout addressLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_address);
      if (addressLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_address));
      com.google.android.material.button.MaterialButton firstButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_next);
      if (firstButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_next));
      com.google.android.material.button.MaterialButton secondButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen2_back);
      if (secondButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen2_back));
      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new GooenStep2Binding((androidx.core.widget.NestedScrollView) rootView, nameLayout, surnameLayout, fatherNameLayout, pinOrDocumentNumberLayout, birthDateLayout, serialNumberLayout, issueAuthorityLayout, issuingDateLayout, expiryDateLayout, addressLayout, firstButton, secondButton);
    }

}
