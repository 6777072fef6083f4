/*
 * Binds the send_dialog layout: a ConstraintLayout root with a MaterialButton and two
 * TextInputLayout fields, to and comment. Both inflate overloads lead into bind, which finds the
 * three children by id and throws a NullPointerException naming the first missing one, so a
 * binding returned from bind always has every field set. The two getters return the to and comment
 * fields under other names and hold no views of their own.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout send_dialog.xml. */
public final class SendDialogBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final com.google.android.material.button.MaterialButton sendButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout to;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout comment;

    /** The fields under the names the send button's handler reads them by. */
    public com.google.android.material.textfield.TextInputLayout getTextInputLayoutEmail() {
      return to;
    }

    public com.google.android.material.textfield.TextInputLayout getTextInputLayoutProduct() {
      return comment;
    }

    /**
     * Stores the views unchecked; to and comment share a type, so passing them swapped compiles,
     * and callers must keep the order bind uses.
     */
    public SendDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull com.google.android.material.button.MaterialButton sendButton, @NonNull com.google.android.material.textfield.TextInputLayout to, @NonNull com.google.android.material.textfield.TextInputLayout comment) {
      this.root = root;
      this.sendButton = sendButton;
      this.to = to;
      this.comment = comment;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static SendDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SendDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Parent is used only for layout params; attaching happens below and requires a non-null
      // parent when attachToParent is true.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.send_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SendDialogBinding bind(@NonNull android.view.View rootView) {
      // Ids are checked in the order sendButton, to, comment, and the first absent one aborts the
      // bind.
      com.google.android.material.button.MaterialButton sendButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sendButton);
      if (sendButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sendButton));
      com.google.android.material.textfield.TextInputLayout to = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.to);
      if (to == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.to));
      com.google.android.material.textfield.TextInputLayout comment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.comment);
      if (comment == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.comment));
      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new SendDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, sendButton, to, comment);
    }

}
