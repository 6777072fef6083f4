/*
 * Binds one item_bribe_nor layout: four material buttons, five text views and an image view under
 * a linear layout root. Unlike the other bindings here, it has only the three-argument inflate, so
 * a caller must always give the parent and say whether to attach. Bind resolves each child by id
 * in field order, throws on the first one absent, and passes all of them to the constructor, which
 * stores the references as given. All lookups happen once in bind, so a holder kept per inflated
 * view reaches its children again without searching the tree.
 */
package app.binding;

/**
 * Binding of layout item_bribe_nor (one row of my passenger declarations): the views the code uses, found by id.
 */
public final class BribeNorItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Comes from the cast in bind; a layout whose top element is not a LinearLayout fails there
     * with a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * The four buttons come first in bind's lookup order, so a missing button is reported before
     * any missing text view or the icon.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton editButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton pdfButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton paymentButton;

    /**
     * Five text views, bound in order from registerNoText to insertDateText; the binding only
     * holds them and sets none of their text.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView registerNoText;

    @androidx.annotation.NonNull
    public final android.widget.TextView goodsText;

    @androidx.annotation.NonNull
    public final android.widget.TextView operationStatusText;

    @androidx.annotation.NonNull
    public final android.widget.TextView totalPriceText;

    @androidx.annotation.NonNull
    public final android.widget.TextView insertDateText;

    /**
     * The last lookup in bind; if the view at statusIcon is not an ImageView, the assignment in
     * bind throws a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView statusIcon;

    /**
     * Stores eleven references without checks. Five parameters are TextView and four are
     * MaterialButton, so swapping two of the same type compiles silently; the argument order in
     * bind must follow this parameter order.
     */
    public BribeNorItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton editButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton deleteButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton pdfButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton paymentButton, @androidx.annotation.NonNull android.widget.TextView registerNoText, @androidx.annotation.NonNull android.widget.TextView goodsText, @androidx.annotation.NonNull android.widget.TextView operationStatusText, @androidx.annotation.NonNull android.widget.TextView totalPriceText, @androidx.annotation.NonNull android.widget.TextView insertDateText, @androidx.annotation.NonNull android.widget.ImageView statusIcon) {
      this.root = root;
      this.editButton = editButton;
      this.deleteButton = deleteButton;
      this.pdfButton = pdfButton;
      this.paymentButton = paymentButton;
      this.registerNoText = registerNoText;
      this.goodsText = goodsText;
      this.operationStatusText = operationStatusText;
      this.totalPriceText = totalPriceText;
      this.insertDateText = insertDateText;
      this.statusIcon = statusIcon;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static BribeNorItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params while attach stays false, so inflate returns the item
      // view and not the parent; this keeps bind working on the item root.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_bribe_nor, parent, false);
      if (attachToParent) {
        // A true attachToParent needs a non-null parent, or this call throws a
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static BribeNorItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Each result is checked before the next lookup. For example, if only statusIcon is missing,
      // the ten lookups before it succeed, and bind then throws a NullPointerException naming
      // statusIcon's resource and returns no binding.
      com.google.android.material.button.MaterialButton editButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.editButton);
      if (editButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.editButton));
      com.google.android.material.button.MaterialButton deleteButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.deleteButton);
      if (deleteButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.deleteButton));
      com.google.android.material.button.MaterialButton pdfButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pdfButton);
      if (pdfButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pdfButton));
      com.google.android.material.button.MaterialButton paymentButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.paymentButton);
      if (paymentButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.paymentButton));
      android.widget.TextView registerNoText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.registerNoText);
      if (registerNoText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.registerNoText));
      android.widget.TextView goodsText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.goodsText);
      if (goodsText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.goodsText));
      android.widget.TextView operationStatusText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.operationStatusText);
      if (operationStatusText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.operationStatusText));
      android.widget.TextView totalPriceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.totalPriceText);
      if (totalPriceText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.totalPriceText));
      android.widget.TextView insertDateText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.insertDateText);
      if (insertDateText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.insertDateText));
      android.widget.ImageView statusIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.statusIcon);
      if (statusIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.statusIcon));
      // Reached only after all ten children resolved; the root is cast, and the results are passed
      // in constructor order.
      return new BribeNorItemBinding((android.widget.LinearLayout) rootView, editButton, deleteButton, pdfButton, paymentButton, registerNoText, goodsText, operationStatusText, totalPriceText, insertDateText, statusIcon);
    }
}
