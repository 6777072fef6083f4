/*
 * Binds the second declaration step's layout: back and next buttons, cards and text fields for
 * surname, name and father name, and a phone-code spinner beside a phone input layout. bind
 * fetches all ten children before any field is set, and the constructor stores them once, so the
 * fields never change after creation. The surnameEdit, nameEdit and fatherNameEdit fields and
 * getPhoneCodeInput give second names for views already held. Code written against either set of
 * names therefore works on the same widgets.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import com.zensazo.smartcustoms.R;

/**
 * Binding of passenger_declaration_step_2.xml: surname, name, father name and phone of the passenger.
 */
public final class PassengerDeclarationStep2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialCardView fatherNameCard;

    @NonNull
    public final MaterialCardView nameCard;

    /**
     * The phone code is picked from this Spinner, while the number itself is entered in
     * phoneLayout; getPhoneCodeInput returns this same spinner.
     */
    @NonNull
    public final Spinner phoneCodeSpinner;

    @NonNull
    public final MaterialCardView surnameCard;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final EditText fatherNameEditText;

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final EditText surnameEditText;

    // The name fields under the names the shared person-details callback uses.
    @NonNull public final EditText surnameEdit, nameEdit, fatherNameEdit;

    /**
     * Assigns each EditText twice, once under its long name and once under its short alias. A
     * caller reading surnameEdit or surnameEditText gets the same object, so text or listeners set
     * through one show through the other.
     */
    public PassengerDeclarationStep2Binding(@NonNull ConstraintLayout root, @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton, @NonNull MaterialCardView fatherNameCard, @NonNull MaterialCardView nameCard, @NonNull Spinner phoneCodeSpinner, @NonNull MaterialCardView surnameCard, @NonNull TextInputLayout phoneLayout, @NonNull EditText fatherNameEditText, @NonNull EditText nameEditText, @NonNull EditText surnameEditText) {
      this.root = root;
      this.backButton = backButton;
      this.nextButton = nextButton;
      this.fatherNameCard = fatherNameCard;
      this.nameCard = nameCard;
      this.phoneCodeSpinner = phoneCodeSpinner;
      this.surnameCard = surnameCard;
      this.phoneLayout = phoneLayout;
      this.fatherNameEditText = fatherNameEditText;
      this.nameEditText = nameEditText;
      this.surnameEditText = surnameEditText;
      this.surnameEdit = surnameEditText;
      this.nameEdit = nameEditText;
      this.fatherNameEdit = fatherNameEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static PassengerDeclarationStep2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PassengerDeclarationStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Tells the inflater not to attach, so it returns the layout root rather than parent. The
      // root is then added by hand when attachToParent is true, which requires parent to be
      // non-null.
      View root = inflater.inflate(R.layout.passenger_declaration_step_2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PassengerDeclarationStep2Binding bind(@NonNull View rootView) {
      // The ids here mix camelCase and snake_case names, and each must match the layout exactly.
      // The first one not found ends bind with a NullPointerException carrying its resource name,
      // and the rest stay unchecked.
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
      if (nextButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nextButton));
      MaterialCardView fatherNameCard = ViewBindings.findChildViewById(rootView, R.id.father_name_card);
      if (fatherNameCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.father_name_card));
      MaterialCardView nameCard = ViewBindings.findChildViewById(rootView, R.id.name_card);
      if (nameCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.name_card));
      Spinner phoneCodeSpinner = ViewBindings.findChildViewById(rootView, R.id.phoneCodeSpinner);
      if (phoneCodeSpinner == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.phoneCodeSpinner));
      MaterialCardView surnameCard = ViewBindings.findChildViewById(rootView, R.id.surname_card);
      if (surnameCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.surname_card));
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, R.id.phone_layout);
      if (phoneLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.phone_layout));
      EditText fatherNameEditText = ViewBindings.findChildViewById(rootView, R.id.father_name_edit_text);
      if (fatherNameEditText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.father_name_edit_text));
      EditText nameEditText = ViewBindings.findChildViewById(rootView, R.id.name_edit_text);
      if (nameEditText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.name_edit_text));
      EditText surnameEditText = ViewBindings.findChildViewById(rootView, R.id.surname_edit_text);
      if (surnameEditText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.surname_edit_text));
      // The argument order must match the constructor exactly. The EditTexts are passed as father
      // name, name, surname, and since all three share one type, swapping two would still compile
      // but bind the wrong field. The cast needs a ConstraintLayout root.
      return new PassengerDeclarationStep2Binding((ConstraintLayout) rootView, backButton, nextButton, fatherNameCard, nameCard, phoneCodeSpinner, surnameCard, phoneLayout, fatherNameEditText, nameEditText, surnameEditText);
    }
    /**
     * Returns the bound phoneCodeSpinner, never null, without a new lookup.
     */
    public android.widget.Spinner getPhoneCodeInput() { return phoneCodeSpinner; }
}
