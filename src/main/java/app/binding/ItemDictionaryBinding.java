/*
 * Gives typed access to the item_dictionary tree: a LinearLayout root and the tvName TextView.
 * Three inflate overloads funnel into the one taking an attach flag. That one inflates the tree
 * and passes it to bind, which finds tvName by id and throws if it is absent. The binding holds no
 * state beyond the two final references.
 */
package app.binding;

/**
 * Binding of layout item_dictionary: the views the code uses, found by id.
 */
public final class ItemDictionaryBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    public ItemDictionaryBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView tvName) {
      this.root = root;
      this.tvName = tvName;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static ItemDictionaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Same as inflating with neither parent nor attaching, so the root's layout attributes are
      // discarded.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemDictionaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // The parent shapes the root's layout params, but the row is left unattached for the caller
      // to add.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static ItemDictionaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The attach flag is not handed to the inflater. The explicit addView below is the one place
      // the row is attached.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_dictionary, parent, false);
      if (attachToParent) {
        // Throws NullPointerException if attachToParent is true while parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemDictionaryBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Only the views under rootView are searched. A missing tvName throws with the id's full
      // resource name in the message.
      android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvName);
      if (tvName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvName));
      // Needs rootView to be a LinearLayout; anything else throws ClassCastException.
      return new ItemDictionaryBinding((android.widget.LinearLayout) rootView, tvName);
    }
}
