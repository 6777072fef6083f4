/*
 * Binds the passenger declaration OTP layout: a LinearLayout root with four TextInputLayouts, four
 * TextInputEditTexts, and back, confirm and resend buttons. Both inflate overloads create the tree
 * and pass it to bind, which resolves the eleven views by ID in field order and stores them in
 * final fields. Accessor methods at the end return the confirm and resend buttons and the four
 * layouts under other names. Code written against those names can use this binding without
 * touching the fields.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout passenger_declaration_otp.xml. */
public final class PassengerDeclarationOtpBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * pinLayout1 to pinLayout4 follow IDs pin_layout_1 to pin_layout_4 in order, and the numbered
     * getters at the end map first through fourth onto the same four.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pinLayout1;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pinLayout2;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pinLayout3;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pinLayout4;

    /**
     * Bound to IDs pin_edit_text_1 to pin_edit_text_4. No getter returns these, so code that reads
     * the entered values uses these fields directly.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pinEditText1;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pinEditText2;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pinEditText3;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pinEditText4;

    /**
     * buttonBack has no alias getter, unlike buttonConfirm and buttonResend.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBack;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonConfirm;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonResend;

    public PassengerDeclarationOtpBinding(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout pinLayout1, @NonNull com.google.android.material.textfield.TextInputLayout pinLayout2, @NonNull com.google.android.material.textfield.TextInputLayout pinLayout3, @NonNull com.google.android.material.textfield.TextInputLayout pinLayout4, @NonNull com.google.android.material.textfield.TextInputEditText pinEditText1, @NonNull com.google.android.material.textfield.TextInputEditText pinEditText2, @NonNull com.google.android.material.textfield.TextInputEditText pinEditText3, @NonNull com.google.android.material.textfield.TextInputEditText pinEditText4, @NonNull com.google.android.material.button.MaterialButton buttonBack, @NonNull com.google.android.material.button.MaterialButton buttonConfirm, @NonNull com.google.android.material.button.MaterialButton buttonResend) {
      this.root = root;
      this.pinLayout1 = pinLayout1;
      this.pinLayout2 = pinLayout2;
      this.pinLayout3 = pinLayout3;
      this.pinLayout4 = pinLayout4;
      this.pinEditText1 = pinEditText1;
      this.pinEditText2 = pinEditText2;
      this.pinEditText3 = pinEditText3;
      this.pinEditText4 = pinEditText4;
      this.buttonBack = buttonBack;
      this.buttonConfirm = buttonConfirm;
      this.buttonResend = buttonResend;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static PassengerDeclarationOtpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the root has default layout parameters until
      // added.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PassengerDeclarationOtpBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // false makes the inflater return this layout's own root, not parent, so bind receives the
      // LinearLayout it casts.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.passenger_declaration_otp, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true, or this throws
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PassengerDeclarationOtpBinding bind(@NonNull android.view.View rootView) {
      // The first ID not found below rootView throws a NullPointerException naming that resource,
      // and the remaining lookups do not run.
      com.google.android.material.textfield.TextInputLayout pinLayout1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_layout_1);
      if (pinLayout1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_layout_1));
      com.google.android.material.textfield.TextInputLayout pinLayout2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_layout_2);
      if (pinLayout2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_layout_2));
      com.google.android.material.textfield.TextInputLayout pinLayout3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_layout_3);
      if (pinLayout3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_layout_3));
      com.google.android.material.textfield.TextInputLayout pinLayout4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_layout_4);
      if (pinLayout4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_layout_4));
      com.google.android.material.textfield.TextInputEditText pinEditText1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_edit_text_1);
      if (pinEditText1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_edit_text_1));
      com.google.android.material.textfield.TextInputEditText pinEditText2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_edit_text_2);
      if (pinEditText2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_edit_text_2));
      com.google.android.material.textfield.TextInputEditText pinEditText3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_edit_text_3);
      if (pinEditText3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_edit_text_3));
      com.google.android.material.textfield.TextInputEditText pinEditText4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_edit_text_4);
      if (pinEditText4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_edit_text_4));
      com.google.android.material.button.MaterialButton buttonBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_back);
      if (buttonBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_back));
      com.google.android.material.button.MaterialButton buttonConfirm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_confirm);
      if (buttonConfirm == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_confirm));
      com.google.android.material.button.MaterialButton buttonResend = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_resend);
      if (buttonResend == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_resend));
      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new PassengerDeclarationOtpBinding((android.widget.LinearLayout) rootView, pinLayout1, pinLayout2, pinLayout3, pinLayout4, pinEditText1, pinEditText2, pinEditText3, pinEditText4, buttonBack, buttonConfirm, buttonResend);
    }

    /** The names the resend timer (ui.otp.OtpCountDownTimer) uses for these views. */
    public com.google.android.material.button.MaterialButton getResendButton() { return buttonResend; }
    /**
     * Returns the buttonConfirm reference itself, so state set through either name is shared.
     */
    public com.google.android.material.button.MaterialButton getConfirmView() { return buttonConfirm; }
    /**
     * First through fourth map to pinLayout1 through pinLayout4 in order. Changing any mapping
     * would make callers act on a different input layout than the one its name suggests.
     */
    public com.google.android.material.textfield.TextInputLayout getFirstCodeLayout() { return pinLayout1; }
    public com.google.android.material.textfield.TextInputLayout getSecondCodeLayout() { return pinLayout2; }
    public com.google.android.material.textfield.TextInputLayout getThirdCodeLayout() { return pinLayout3; }
    public com.google.android.material.textfield.TextInputLayout getFourthCodeLayout() { return pinLayout4; }
}
