/*
 * Holds the root and four child views of dialog_agreement: the title text, the body text, and the
 * accept and cancel buttons. inflate creates the layout unattached and passes its root to bind.
 * bind resolves each child by id, throws NullPointerException on the first missing one, and casts
 * the root to LinearLayout before building the instance.
 */
package app.binding;

/**
 * Binding of layout dialog_agreement: the views the code uses, found by id.
 */
public final class DialogAgreementBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView textBody;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonAccept;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonCancel;

    /**
     * Stores the views with no checks; only bind guarantees they are non-null.
     */
    public DialogAgreementBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView textTitle, @androidx.annotation.NonNull android.widget.TextView textBody, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonAccept, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonCancel) {
      this.root = root;
      this.textTitle = textTitle;
      this.textBody = textBody;
      this.buttonAccept = buttonAccept;
      this.buttonCancel = buttonCancel;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Calls the three-argument form with no parent and no attach, so layout_ attributes on the
     * dialog's root are not applied.
     */
    @androidx.annotation.NonNull
    public static DialogAgreementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Adds the view to parent only when attachToParent is true, which needs a non-null parent;
     * otherwise the view stays detached for the caller to place.
     */
    @androidx.annotation.NonNull
    public static DialogAgreementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.dialog_agreement, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Checks textTitle, textBody, buttonAccept and buttonCancel in that order; the first absent id
     * stops the bind with a NullPointerException naming it.
     */
    @androidx.annotation.NonNull
    public static DialogAgreementBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      android.widget.TextView textTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textTitle);
      if (textTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textTitle));
      android.widget.TextView textBody = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textBody);
      if (textBody == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textBody));
      com.google.android.material.button.MaterialButton buttonAccept = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.buttonAccept);
      if (buttonAccept == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.buttonAccept));
      com.google.android.material.button.MaterialButton buttonCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.buttonCancel);
      if (buttonCancel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.buttonCancel));
      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogAgreementBinding((android.widget.LinearLayout) rootView, textTitle, textBody, buttonAccept, buttonCancel);
    }
}
