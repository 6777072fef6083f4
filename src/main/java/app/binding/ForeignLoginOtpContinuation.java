/*
 * Gives a screen the root and the two text input layouts of the foreign login OTP layout. inflate
 * creates the view tree and hands its root to bind. bind looks up both inputs by id, throws on a
 * missing one, and builds the binding.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout foreign_login_otp.xml. */
public final class ForeignLoginOtpContinuation implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInput;

    /**
     * Both inputs share one type, so swapping the arguments compiles but binds each field to the
     * other view; bind passes first_input, then second_input.
     */
    public ForeignLoginOtpContinuation(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout firstInput, @NonNull com.google.android.material.textfield.TextInputLayout secondInput) {
      this.root = root;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ForeignLoginOtpContinuation inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ForeignLoginOtpContinuation inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflating against parent without attaching keeps parent's layout params for the root and
      // returns the root itself. Attaching happens below, and that needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.foreign_login_otp, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ForeignLoginOtpContinuation bind(@NonNull android.view.View rootView) {
      // first_input is checked before second_input, so when both are absent the exception names
      // only first_input.
      com.google.android.material.textfield.TextInputLayout firstInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.first_input);
      if (firstInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.first_input));
      com.google.android.material.textfield.TextInputLayout secondInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.second_input);
      if (secondInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.second_input));
      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ForeignLoginOtpContinuation((android.widget.LinearLayout) rootView, firstInput, secondInput);
    }

}
