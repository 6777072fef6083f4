/*
 * Gives typed access to the rating_dialog layout: a ConstraintLayout root, a text view, a Material
 * button, a rating bar and two text input layouts. inflate builds the layout and passes its root
 * to bind; bind looks up each child by id and throws on the first one missing. Field names and the
 * ids they are found by differ for two views, so the ids used in bind are the ones that decide
 * which view each field holds.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout rating_dialog.xml. */
public final class RatingBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Filled from the view with id currency_next_button, not an id matching the field name.
     */
    @NonNull
    public final android.widget.TextView neverShowView;

    /**
     * Filled from the view with id rate_button; any click handling is set up by the binding's
     * owner.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton referenceDocsView;

    /**
     * The RatingBar whose value callers read; its range and step come from the layout, not from
     * this code.
     */
    @NonNull
    public final android.widget.RatingBar ratingBar;

    /**
     * commentEdt and mailEdtTxt are TextInputLayout wrappers, so their text is reached through
     * getEditText() rather than directly.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout commentEdt;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mailEdtTxt;

    /**
     * Only stores the six references, with no lookup or null check.
     */
    public RatingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull android.widget.TextView neverShowView, @NonNull com.google.android.material.button.MaterialButton referenceDocsView, @NonNull android.widget.RatingBar ratingBar, @NonNull com.google.android.material.textfield.TextInputLayout commentEdt, @NonNull com.google.android.material.textfield.TextInputLayout mailEdtTxt) {
      this.root = root;
      this.neverShowView = neverShowView;
      this.referenceDocsView = referenceDocsView;
      this.ratingBar = ratingBar;
      this.commentEdt = commentEdt;
      this.mailEdtTxt = mailEdtTxt;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent and no attachment, so the root is free-standing until a caller adds
     * it.
     */
    @NonNull
    public static RatingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true the parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static RatingBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so adding the root is done only by the explicit addView below,
      // while the parent still supplies layout parameters.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.rating_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Order of lookup is currency_next_button, rate_button, rating_bar, comment_edt, mail_edt_txt;
     * the first id not found throws a NullPointerException with that resource name, and later ids
     * are not searched.
     */
    @NonNull
    public static RatingBinding bind(@NonNull android.view.View rootView) {
      android.widget.TextView neverShowView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.currency_next_button);
      if (neverShowView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.currency_next_button));
      com.google.android.material.button.MaterialButton referenceDocsView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.rate_button);
      if (referenceDocsView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.rate_button));
      android.widget.RatingBar ratingBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.rating_bar);
      if (ratingBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.rating_bar));
      com.google.android.material.textfield.TextInputLayout commentEdt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.comment_edt);
      if (commentEdt == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.comment_edt));
      com.google.android.material.textfield.TextInputLayout mailEdtTxt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.mail_edt_txt);
      if (mailEdtTxt == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.mail_edt_txt));
      // The root is cast to ConstraintLayout, so rating_dialog's top element must be one or this
      // throws ClassCastException.
      return new RatingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, neverShowView, referenceDocsView, ratingBar, commentEdt, mailEdtTxt);
    }

}
