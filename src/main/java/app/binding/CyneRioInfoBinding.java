/*
 * Wraps a root LinearLayout and two text views, title and amount, found by id inside it. Both
 * inflate methods lead into bind, which checks that each view exists before the constructor stores
 * them.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout electron_account_info.xml. */
public final class CyneRioInfoBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView amount;

    public CyneRioInfoBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView title, @NonNull android.widget.TextView amount) {
      this.root = root;
      this.title = title;
      this.amount = amount;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static CyneRioInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CyneRioInfoBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that the returned view is this layout's root; when attachToParent
      // is true, parent must be non-null for the addView below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.electron_account_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CyneRioInfoBinding bind(@NonNull android.view.View rootView) {
      // If either id is missing, the method throws before any binding exists; title is checked
      // first, so a layout lacking both views reports title.
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cynerio_info_title);
      if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cynerio_info_title));
      android.widget.TextView amount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cynerio_info_amount);
      if (amount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cynerio_info_amount));
      // The cast requires the root to be a LinearLayout.
      return new CyneRioInfoBinding((android.widget.LinearLayout) rootView, title, amount);
    }

}
