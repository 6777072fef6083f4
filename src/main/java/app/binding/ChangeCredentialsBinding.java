/*
 * Holds typed references to a form inflated from the change_credentias_layout resource: a title, a
 * description, one text-input layout and two buttons, rooted at a ConstraintLayout. inflate builds
 * the tree and calls bind, which finds the five children by id, throws on the first absent one,
 * and passes them to the constructor. After that the object only exposes those final references.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout change_credentias_layout.xml. */
public final class ChangeCredentialsBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Found in bind under the back_button id, so this field's name and its layout id differ.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView descriptionText;

    /**
     * Stores the references as given; bind calls it only after every lookup has returned non-null.
     */
    public ChangeCredentialsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull com.google.android.material.button.MaterialButton cancelButton, @NonNull com.google.android.material.button.MaterialButton nextButton, @NonNull com.google.android.material.textfield.TextInputLayout inputLayout, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView descriptionText) {
      this.root = root;
      this.cancelButton = cancelButton;
      this.nextButton = nextButton;
      this.inputLayout = inputLayout;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static ChangeCredentialsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // No parent, so the root gets no container layout params and is not attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeCredentialsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so the layout's own root comes back even when a parent is
      // passed; attaching, if asked, happens on the next lines, and a true attachToParent needs a
      // non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.change_credentias_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Looks up cancel, next, input, title and description in that order; the first one not found
     * ends the method with a NullPointerException carrying its resource name from getResourceName.
     */
    @NonNull
    public static ChangeCredentialsBinding bind(@NonNull android.view.View rootView) {
      com.google.android.material.button.MaterialButton cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.back_button);
      if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.back_button));
      com.google.android.material.button.MaterialButton nextButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.next_button);
      if (nextButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.next_button));
      com.google.android.material.textfield.TextInputLayout inputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.inputLayout);
      if (inputLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.inputLayout));
      android.widget.TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.title_text);
      if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.title_text));
      android.widget.TextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.description_text);
      if (descriptionText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.description_text));
      // The cast of the root to ConstraintLayout is done last, after all five children were found,
      // and throws ClassCastException for any other root type.
      return new ChangeCredentialsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cancelButton, nextButton, inputLayout, titleText, descriptionText);
    }
    /**
     * Second way to reach nextButton: the getter and the field return the same button object.
     */
    public com.google.android.material.button.MaterialButton getBtnLogin() { return nextButton; }

}
