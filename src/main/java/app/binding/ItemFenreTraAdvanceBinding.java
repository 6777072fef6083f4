/*
 * Binds the item_fenretra_advance tree: a LinearLayout root holding a TextView and a nested
 * RecyclerView. The single inflate inflates the tree, attaches it only on request, and passes it
 * to bind. bind finds text, then recyclerView, by id, and throws NullPointerException naming the
 * first one missing. The binding holds no state beyond the three final references.
 */
package app.binding;

/**
 * Binding of layout item_fenretra_advance: the views the code uses, found by id.
 */
public final class ItemFenreTraAdvanceBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView text;

    /**
     * This binding sets neither an adapter nor a layout manager on the nested list; it only
     * exposes the view.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ItemFenreTraAdvanceBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView text, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
      this.root = root;
      this.text = text;
      this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static ItemFenreTraAdvanceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The attach flag is kept from the inflater, so a given parent only shapes the root's layout
      // params.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_fenretra_advance, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemFenreTraAdvanceBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // The lookups search the views under rootView. text is checked first, so if both ids are
      // absent the message names text.
      android.widget.TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerView));
      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFenreTraAdvanceBinding((android.widget.LinearLayout) rootView, text, recyclerView);
    }
}
