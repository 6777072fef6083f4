/*
 * Binds the passenger authorization layout: a citizenship spinner, document, search-number and
 * date input layouts, and a continue button, held in final fields that bind fills once. It also
 * exposes name, surname, phone and phone-code views that bind does not check; their getters look
 * them up under root on every call. dateField and getAutoCompletePhoneCode are second names for
 * the date layout and the phone-code spinner, so different callers reach the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.Spinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.zensazo.smartcustoms.R;

/**
 * Binding of passenger_authorization.xml: document number, search number and date fields.
 */
public final class PassengerAuthorizationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Spinner spinnerCitizenship;

    @NonNull
    public final TextInputLayout textInputLayoutDocument;

    @NonNull
    public final TextInputLayout textInputLayoutSearchNumber;

    @NonNull
    public final TextInputLayout textInputLayoutPcr;

    @NonNull
    public final MaterialButton buttonContinue;

    /**
     * Sets dateField to the same TextInputLayout as textInputLayoutPcr, so writing through either
     * name changes one view. dateField is not final, so reassigning it later breaks that link.
     */
    public PassengerAuthorizationBinding(@NonNull LinearLayout root, @NonNull Spinner spinnerCitizenship, @NonNull TextInputLayout textInputLayoutDocument, @NonNull TextInputLayout textInputLayoutSearchNumber, @NonNull TextInputLayout textInputLayoutPcr, @NonNull MaterialButton buttonContinue) {
      this.root = root;
      this.spinnerCitizenship = spinnerCitizenship;
      this.textInputLayoutDocument = textInputLayoutDocument;
      this.textInputLayoutSearchNumber = textInputLayoutSearchNumber;
      this.textInputLayoutPcr = textInputLayoutPcr;
      this.dateField = textInputLayoutPcr;
      this.buttonContinue = buttonContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static PassengerAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PassengerAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Inflates with attach false and adds the view by hand, so the call returns the layout root
      // that bind expects instead of the parent. attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.passenger_authorization, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PassengerAuthorizationBinding bind(@NonNull View rootView) {
      // Stops at the first required view that is missing and throws a NullPointerException with
      // that id's resource name.
      Spinner spinnerCitizenship = ViewBindings.findChildViewById(rootView, R.id.spinner_citizenship);
      if (spinnerCitizenship == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.spinner_citizenship));
      TextInputLayout textInputLayoutDocument = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_document);
      if (textInputLayoutDocument == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_document));
      TextInputLayout textInputLayoutSearchNumber = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_search_number);
      if (textInputLayoutSearchNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_search_number));
      TextInputLayout textInputLayoutPcr = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_pcr);
      if (textInputLayoutPcr == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_pcr));
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, R.id.button_continue);
      if (buttonContinue == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button_continue));
      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new PassengerAuthorizationBinding((LinearLayout) rootView, spinnerCitizenship, textInputLayoutDocument, textInputLayoutSearchNumber, textInputLayoutPcr, buttonContinue);
    }

    /** The passenger's name, surname and phone (code spinner and number). */
    public TextInputLayout getInputName() { return root.findViewById(R.id.input_name); }
    /**
     * Like getInputName, these do a fresh findViewById under root on each call. They return null,
     * not an exception, when no view has the id.
     */
    public TextInputLayout getInputSurname() { return root.findViewById(R.id.input_surname); }
    public TextInputLayout getInputPhone() { return root.findViewById(R.id.input_phone); }
    /** The date field (the PCR test's date) under the name the date listener writes it by. */
    public TextInputLayout dateField;

    /**
     * Returns whatever view has that id, cast to Spinner, or null if there is none;
     * getAutoCompletePhoneCode delegates here.
     */
    public Spinner getSpinnerPhoneCode() { return root.findViewById(R.id.spinner_phone_code); }

    /** The phone-code list under the name the phone-codes callback fills it by. */
    public Spinner getAutoCompletePhoneCode() { return getSpinnerPhoneCode(); }
}
