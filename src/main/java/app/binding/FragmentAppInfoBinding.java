/*
 * Gives the app info screen its LinearLayout root, a back control that is an ImageView, and the
 * text view for the version. inflate builds the tree from the layout and passes it to bind. bind
 * looks up back_button, then version_text, throws NullPointerException naming the first one
 * missing, and otherwise builds the binding.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_app_info.xml. */
public final class FragmentAppInfoBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.TextView versionText;

    /**
     * The two views have different types, so swapping these arguments would not compile.
     */
    public FragmentAppInfoBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ImageView backButton, @NonNull android.widget.TextView versionText) {
      this.root = root;
      this.backButton = backButton;
      this.versionText = versionText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentAppInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppInfoBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // parent is used for layout params only; the explicit addView below attaches the root and
      // needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_app_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentAppInfoBinding bind(@NonNull android.view.View rootView) {
      // back_button is looked up first, so if both ids are absent the message names only
      // back_button.
      android.widget.ImageView backButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.back_button);
      if (backButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.back_button));
      android.widget.TextView versionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.version_text);
      if (versionText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.version_text));
      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAppInfoBinding((android.widget.LinearLayout) rootView, backButton, versionText);
    }
}
