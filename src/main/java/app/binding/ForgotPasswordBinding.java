/*
 * Gives a screen the root, the two text input layouts and the two buttons of the forgot-password
 * layout. inflate builds the tree from the layout and passes the root to bind. bind finds the four
 * views by id in the order layout1, layout, button1, button. It throws NullPointerException naming
 * the first one missing; otherwise it constructs the binding with the root cast to LinearLayout.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout forgot_password.xml. */
public final class ForgotPasswordBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layout1;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layout;

    @NonNull
    public final com.google.android.material.button.MaterialButton button1;

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    /**
     * The arguments form two same-typed pairs (layout1 and layout, button1 and button), so a swap
     * inside a pair compiles silently. The order must stay matched to the call in bind.
     */
    public ForgotPasswordBinding(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout layout1, @NonNull com.google.android.material.textfield.TextInputLayout layout, @NonNull com.google.android.material.button.MaterialButton button1, @NonNull com.google.android.material.button.MaterialButton button) {
      this.root = root;
      this.layout1 = layout1;
      this.layout = layout;
      this.button1 = button1;
      this.button = button;
    }

    /**
     * Returns the LinearLayout root instead of a plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * With no parent, the root's own layout_ attributes produce no layout params, and the view
     * stays detached for the caller to place.
     */
    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // parent serves only for layout params here. Attaching is done explicitly below so that bind
      // receives the inflated root, and attaching requires a non-null parent when attachToParent
      // is true.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.forgot_password, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull android.view.View rootView) {
      // The message comes from getResourceName, so it shows the full resource name of the missing
      // id, not its number.
      com.google.android.material.textfield.TextInputLayout layout1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.layout1);
      if (layout1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.layout1));
      com.google.android.material.textfield.TextInputLayout layout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.layout);
      if (layout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.layout));
      com.google.android.material.button.MaterialButton button1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button1);
      if (button1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button1));
      com.google.android.material.button.MaterialButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ForgotPasswordBinding((android.widget.LinearLayout) rootView, layout1, layout, button1, button);
    }

}
