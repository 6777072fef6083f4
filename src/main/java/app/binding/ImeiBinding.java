/*
 * Holds the views of the imei layout: an input layout, a check button, an error label, a status
 * image and a second label. inflate reaches bind, which finds each view by id, throws on the first
 * absent one and casts the root to LinearLayout. Besides the public fields there are getters that
 * return the same views, several of them under two names.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout imei.xml. */
public final class ImeiBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout editTextLayOut;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCheckimei;

    @NonNull
    public final android.widget.TextView errorTextView;

    @NonNull
    public final android.widget.ImageView circleCheck;

    @NonNull
    public final android.widget.TextView customsChecked;

    /**
     * Takes views that were already found, as they are; bind is the path that checks every one of
     * them for presence first.
     */
    public ImeiBinding(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout editTextLayOut, @NonNull com.google.android.material.button.MaterialButton btnCheckimei, @NonNull android.widget.TextView errorTextView, @NonNull android.widget.ImageView circleCheck, @NonNull android.widget.TextView customsChecked) {
      this.root = root;
      this.editTextLayOut = editTextLayOut;
      this.btnCheckimei = btnCheckimei;
      this.errorTextView = errorTextView;
      this.circleCheck = circleCheck;
      this.customsChecked = customsChecked;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ImeiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ImeiBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflating with false returns the layout root for bind even when a parent is passed; the
      // parent then only supplies layout params.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.imei, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImeiBinding bind(@NonNull android.view.View rootView) {
      // The ids here use underscores (edit_text_lay_out, btn_checkimei, error_text_view,
      // circle_check, customs_checked) while the fields use camel case. Lookups stop at the first
      // absent id.
      com.google.android.material.textfield.TextInputLayout editTextLayOut = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.edit_text_lay_out);
      if (editTextLayOut == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.edit_text_lay_out));
      com.google.android.material.button.MaterialButton btnCheckimei = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btn_checkimei);
      if (btnCheckimei == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btn_checkimei));
      android.widget.TextView errorTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.error_text_view);
      if (errorTextView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.error_text_view));
      android.widget.ImageView circleCheck = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.circle_check);
      if (circleCheck == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.circle_check));
      android.widget.TextView customsChecked = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.customs_checked);
      if (customsChecked == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.customs_checked));
      return new ImeiBinding((android.widget.LinearLayout) rootView, editTextLayOut, btnCheckimei, errorTextView, circleCheck, customsChecked);
    }

    /**
     * Each getter returns a stored field without a lookup, and pairs return the same view.
     * getImageView and getStatusImage give circleCheck, getTextViewImei and getMessageText give
     * customsChecked, and getTextViewImeiCopy and getImeiText give errorTextView.
     */
    public com.google.android.material.button.MaterialButton getButton() { return btnCheckimei; }
    public android.widget.ImageView getImageView() { return circleCheck; }
    public android.widget.TextView getTextViewImei() { return customsChecked; }
    public android.widget.TextView getTextViewImeiCopy() { return errorTextView; }

    public android.widget.ImageView getStatusImage() { return circleCheck; }
    public android.widget.TextView getMessageText() { return customsChecked; }
    public android.widget.TextView getImeiText() { return errorTextView; }
    /**
     * The only getter for the input itself. Text typed by the user is reached through this
     * layout's edit text, not through getImeiText, which returns errorTextView.
     */
    public com.google.android.material.textfield.TextInputLayout getImeiInput() { return editTextLayOut; }
}
