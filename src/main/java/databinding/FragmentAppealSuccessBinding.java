/*
 * Connects the appeal success layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up the message text and back button by ID and stores them, with the root, in
 * one holder of final fields. Callers use getRoot as the content view and the two fields to set
 * text and handle clicks.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_appeal_success.xml. */
public final class FragmentAppealSuccessBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final com.google.android.material.button.MaterialButton backButton;

    public FragmentAppealSuccessBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView messageText, @NonNull com.google.android.material.button.MaterialButton backButton) {
      this.root = root;
      this.messageText = messageText;
      this.backButton = backButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentAppealSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppealSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Passing parent lets its layout parameters apply, while false keeps the inflater from
      // attaching and makes it return the layout's own root. Attaching is left to addView below,
      // which needs a non-null parent when attachToParent is true.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_appeal_success, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentAppealSuccessBinding bind(@NonNull android.view.View rootView) {
      android.widget.TextView messageText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_success_message);
      // Binding stops at the first absent view with a NullPointerException that names its
      // resource, so no half-filled binding is ever returned.
      if (messageText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_success_message));
      com.google.android.material.button.MaterialButton backButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_success_back);
      if (backButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_success_back));
      return new FragmentAppealSuccessBinding((android.widget.LinearLayout) rootView, messageText, backButton);
    }

}
