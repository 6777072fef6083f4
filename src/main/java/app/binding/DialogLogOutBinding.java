/*
 * Inflates the log-out dialog layout and resolves its checkbox and two buttons into final fields,
 * so callers reach them without lookups. Both inflate overloads go through bind, which checks each
 * required view in turn and throws on the first one absent. A binding returned from either path
 * therefore holds all three views.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_log_out.xml. */
public final class DialogLogOutBinding implements ViewBinding {
    /**
     * The layout's root as cast in bind; it is the same object getRoot returns.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.CheckBox clearFcmTokensCheckbox;

    @NonNull
    public final com.google.android.material.button.MaterialButton logOutButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    public DialogLogOutBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.CheckBox clearFcmTokensCheckbox, @NonNull com.google.android.material.button.MaterialButton logOutButton, @NonNull com.google.android.material.button.MaterialButton cancelButton) {
      this.root = root;
      this.clearFcmTokensCheckbox = clearFcmTokensCheckbox;
      this.logOutButton = logOutButton;
      this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static DialogLogOutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // With a null parent the inflater cannot turn the root's XML layout attributes into layout
      // params, so they apply only once the view is added somewhere with params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogOutBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflation always passes attachToRoot false so the returned view is the layout root itself;
      // when attachToParent is true the view is added here instead, which needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.dialog_log_out, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogLogOutBinding bind(@NonNull android.view.View rootView) {
      // A null result means no view with that id sits under rootView; the message resolves the
      // integer id to its full resource name, so the missing view is named rather than numbered.
      android.widget.CheckBox clearFcmTokensCheckbox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.clear_fcm_tokens_checkbox);
      if (clearFcmTokensCheckbox == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.clear_fcm_tokens_checkbox));
      com.google.android.material.button.MaterialButton logOutButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.log_out_button);
      if (logOutButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.log_out_button));
      com.google.android.material.button.MaterialButton cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cancel_button);
      if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cancel_button));
      // Reached only after all three checks pass; the cast assumes rootView is a LinearLayout and
      // throws ClassCastException otherwise.
      return new DialogLogOutBinding((android.widget.LinearLayout) rootView, clearFcmTokensCheckbox, logOutButton, cancelButton);
    }

}
