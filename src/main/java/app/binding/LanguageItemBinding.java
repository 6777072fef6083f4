/*
 * Binds a row with an ImageView and a TextView under a LinearLayout root. inflate creates the
 * view, and bind looks up iv_flag and then tv_name, failing on the first missing id.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_language.xml. */
public final class LanguageItemBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ImageView ivFlag;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Stores the two views without checks; bind guarantees both exist.
     */
    public LanguageItemBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ImageView ivFlag, @NonNull android.widget.TextView tvName) {
      this.root = root;
      this.ivFlag = ivFlag;
      this.tvName = tvName;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // No parent and no attaching, so the row is returned detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attaching happens through addView, so attachToParent true with a null parent throws
      // NullPointerException.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_language, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LanguageItemBinding bind(@NonNull android.view.View rootView) {
      // iv_flag is checked before tv_name, so when both are absent the message names iv_flag.
      android.widget.ImageView ivFlag = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.iv_flag);
      if (ivFlag == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.iv_flag));
      android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tv_name);
      if (tvName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tv_name));
      // The root view must be a LinearLayout for this cast.
      return new LanguageItemBinding((android.widget.LinearLayout) rootView, ivFlag, tvName);
    }
}
