/*
 * Wraps the inflated layout's LinearLayout root and its header, code entry layout, and confirm and
 * resend buttons in fixed fields, so screens need no id lookups. Callers either inflate the layout
 * through inflate, which hands the new view to bind, or pass an existing view straight to bind.
 * bind fetches each required child and fails at once if one is absent.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout otp_verification.xml. */
public final class OtpVerificationBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView header;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout codeLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton resendButton;

    /**
     * Stores the views as given, with no checks; only bind guarantees that each one is present and
     * comes from the same layout.
     */
    public OtpVerificationBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView header, @NonNull com.google.android.material.textfield.TextInputLayout codeLayout, @NonNull com.google.android.material.button.MaterialButton confirmButton, @NonNull com.google.android.material.button.MaterialButton resendButton) {
      this.root = root;
      this.header = header;
      this.codeLayout = codeLayout;
      this.confirmButton = confirmButton;
      this.resendButton = resendButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static OtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Shorthand that inflates with no parent, so the view gets no layout params from a container
      // and is not attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Passes false to the inflater and attaches by hand below, because inflating with attach
      // true would return the parent rather than the layout's own root, and bind needs that root.
      // With attachToParent true, parent must be non-null, since addView is called on it.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.otp_verification, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static OtpVerificationBinding bind(@NonNull android.view.View rootView) {
      // Each lookup searches the views under rootView. The first missing id throws a
      // NullPointerException naming its full resource name, and later ids are not checked.
      android.widget.TextView header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.header);
      if (header == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.header));
      com.google.android.material.textfield.TextInputLayout codeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.code_layout);
      if (codeLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.code_layout));
      com.google.android.material.button.MaterialButton confirmButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.confirm_button);
      if (confirmButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.confirm_button));
      com.google.android.material.button.MaterialButton resendButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.resend_button);
      if (resendButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.resend_button));
      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OtpVerificationBinding((android.widget.LinearLayout) rootView, header, codeLayout, confirmButton, resendButton);
    }

}
