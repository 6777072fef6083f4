/*
 * Binds the fragment_otp_profile layout: a LinearLayout root with a header TextView, four
 * TextInputLayouts pin1 to pin4, and confirm and resend MaterialButtons. The inflate overloads
 * produce the tree and route it through bind. bind looks up the seven children by id, throws on
 * the first one absent, and passes them in declaration order to the constructor. Once built, the
 * object just keeps these references.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_otp_profile.xml. */
public final class OtpProfileBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView header;

    /**
     * pin1 to pin4 are four separate fields rather than a collection, so code that reads them in
     * sequence has to name each one. Adding a fifth means changing the field list, the constructor
     * and bind together.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pin1;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pin2;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pin3;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pin4;

    /**
     * Resolved through R.id.confirm_button, the same id OtpBinding uses for its confirm button;
     * the two layouts are bound independently.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton resendButton;

    /**
     * Stores the views exactly as given. Only bind checks that they exist, so a directly
     * constructed instance carries no such guarantee.
     */
    public OtpProfileBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView header, @NonNull com.google.android.material.textfield.TextInputLayout pin1, @NonNull com.google.android.material.textfield.TextInputLayout pin2, @NonNull com.google.android.material.textfield.TextInputLayout pin3, @NonNull com.google.android.material.textfield.TextInputLayout pin4, @NonNull com.google.android.material.button.MaterialButton confirmButton, @NonNull com.google.android.material.button.MaterialButton resendButton) {
      this.root = root;
      this.header = header;
      this.pin1 = pin1;
      this.pin2 = pin2;
      this.pin3 = pin3;
      this.pin4 = pin4;
      this.confirmButton = confirmButton;
      this.resendButton = resendButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static OtpProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Equivalent to inflate(inflater, null, false): no parent params and nothing attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpProfileBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Returning the inflated root rather than the parent depends on attachToRoot being false.
      // Attaching is done by the following addView, which needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_otp_profile, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static OtpProfileBinding bind(@NonNull android.view.View rootView) {
      android.widget.TextView header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.header);
      if (header == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.header));
      // The four pin lookups run in numeric order, so if several pin ids are absent the error
      // names the lowest-numbered one, for example pin2 when pin2 and pin4 are both missing.
      com.google.android.material.textfield.TextInputLayout pin1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin1);
      if (pin1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin1));
      com.google.android.material.textfield.TextInputLayout pin2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin2);
      if (pin2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin2));
      com.google.android.material.textfield.TextInputLayout pin3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin3);
      if (pin3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin3));
      com.google.android.material.textfield.TextInputLayout pin4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin4);
      if (pin4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin4));
      com.google.android.material.button.MaterialButton confirmButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.confirm_button);
      if (confirmButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.confirm_button));
      com.google.android.material.button.MaterialButton resendButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.resend_button);
      if (resendButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.resend_button));
      // The root is cast, not looked up; a root element other than LinearLayout makes this throw
      // ClassCastException after all seven lookups succeed.
      return new OtpProfileBinding((android.widget.LinearLayout) rootView, header, pin1, pin2, pin3, pin4, confirmButton, resendButton);
    }
}
