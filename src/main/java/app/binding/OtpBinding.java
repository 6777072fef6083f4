/*
 * Binds bottom_sheet_otp, a LinearLayout root holding a TextInputLayout and two MaterialButtons,
 * confirmButton and button. The inflate methods create the tree and call bind, which resolves the
 * three children by id in that order and fails on the first one missing.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout bottom_sheet_otp.xml. */
public final class OtpBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * Bound from R.id.layout, the same id MoreFragmentBinding uses for a ConstraintLayout. Each
     * lookup stays within its own tree, so the ids do not interfere as long as each XML element
     * has the type its field declares.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layout;

    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;

    /**
     * Taken from R.id.button, an id that MaintenanceDialogBinding also binds to a MaterialButton
     * in its own layout.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    public OtpBinding(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout layout, @NonNull com.google.android.material.button.MaterialButton confirmButton, @NonNull com.google.android.material.button.MaterialButton button) {
      this.root = root;
      this.layout = layout;
      this.confirmButton = confirmButton;
      this.button = button;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static OtpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here. addView below attaches the root when asked
      // and requires parent to be non-null.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.bottom_sheet_otp, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static OtpBinding bind(@NonNull android.view.View rootView) {
      com.google.android.material.textfield.TextInputLayout layout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.layout);
      if (layout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.layout));
      com.google.android.material.button.MaterialButton confirmButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.confirm_button);
      if (confirmButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.confirm_button));
      com.google.android.material.button.MaterialButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      // Cast to LinearLayout without a check; the root element of the XML decides whether this
      // succeeds.
      return new OtpBinding((android.widget.LinearLayout) rootView, layout, confirmButton, button);
    }

}
