/*
 * Gives typed access to the item_colored_dot_text tree: a LinearLayout root holding a divider view
 * and a TextView. Three inflate overloads narrow into the one with an attach flag. That one
 * inflates the tree and hands it to bind, which looks up both children by id and builds no binding
 * if either is missing. The divider is typed as a plain View, so callers get only View methods on
 * it.
 */
package app.binding;

/**
 * Binding of layout item_colored_dot_text: the views the code uses, found by id.
 */
public final class ItemColoredDotTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.widget.TextView text;

    public ItemColoredDotTextBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.view.View divider, @androidx.annotation.NonNull android.widget.TextView text) {
      this.root = root;
      this.divider = divider;
      this.text = text;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static ItemColoredDotTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Delegates with parent null and attach false, so the row gets no layout params from any
      // container.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemColoredDotTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // The parent supplies layout params but the row is not added to it. Adding it is left to
      // whoever holds the row.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static ItemColoredDotTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The attach flag never reaches the inflater. The explicit addView below is the only place
      // the row joins its parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_colored_dot_text, parent, false);
      if (attachToParent) {
        // Requires a non-null parent when attachToParent is true; otherwise this call throws
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemColoredDotTextBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // divider is looked up before text, so if both are absent the exception names divider.
      android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.divider);
      if (divider == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.divider));
      android.widget.TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text));
      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemColoredDotTextBinding((android.widget.LinearLayout) rootView, divider, text);
    }
}
