/*
 * Inflates the dialog_voen layout and binds its title and its voen_list container to final fields.
 * bind checks both views before building the binding and throws NullPointerException naming the
 * first missing id.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_voen.xml. */
public final class DialogVoenBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.LinearLayout voenList;

    /**
     * Stores the three views as given and does no checks of its own; non-null views are ensured
     * only when it is reached through bind.
     */
    public DialogVoenBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView title, @NonNull android.widget.LinearLayout voenList) {
      this.root = root;
      this.title = title;
      this.voenList = voenList;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static DialogVoenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoenBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false lets the inflater take the root's layout params from
      // parent; attaching happens afterwards, so attachToParent true needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.dialog_voen, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogVoenBinding bind(@NonNull android.view.View rootView) {
      // title is checked before voen_list, so if both were missing only title would appear in the
      // exception.
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.title);
      if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.title));
      android.widget.LinearLayout voenList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.voen_list);
      if (voenList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.voen_list));
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogVoenBinding((android.widget.LinearLayout) rootView, title, voenList);
    }

}
