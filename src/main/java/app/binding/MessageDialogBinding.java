package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of message_dialog: header, message and the two buttons under a ConstraintLayout root.
 * MessageDialogFragment looks them up itself and builds this holder.
 */
public final class MessageDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView primaryButton;

    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final TextView header;

    public MessageDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView message,
        @NonNull TextView primaryButton, @NonNull TextView secondaryButton, @NonNull TextView header) {
      this.root = root;
      this.message = message;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
