/*
 * Wraps a root LinearLayout that has a single title text view; inflate creates the layout and
 * hands its root to bind, which finds the title or throws.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout electron_account_simple.xml. */
public final class CyneRioSimpleBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView title;

    public CyneRioSimpleBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView title) {
      this.root = root;
      this.title = title;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static CyneRioSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CyneRioSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater does not attach, so it returns the layout's root; a true attachToParent with
      // a null parent fails at addView.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.electron_account_simple, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CyneRioSimpleBinding bind(@NonNull android.view.View rootView) {
      // The title is searched for beneath rootView, and if it is absent a NullPointerException
      // carries the id's resource name; the root is then cast to LinearLayout.
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cynerio_simple_title);
      if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cynerio_simple_title));
      return new CyneRioSimpleBinding((android.widget.LinearLayout) rootView, title);
    }

}
