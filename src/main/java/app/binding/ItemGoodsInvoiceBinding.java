/*
 * Gives typed access to the item_goods_invoice tree: a ConstraintLayout root holding a
 * FlexboxLayout, delete and edit ImageButtons, and a goods-name TextView. Three inflate overloads
 * narrow into the one with an attach flag. That one inflates the tree and hands it to bind. bind
 * resolves the four children by id and throws NullPointerException naming the first one missing.
 * The binding stores only these five references.
 */
package app.binding;

/**
 * Binding of layout item_goods_invoice: the views the code uses, found by id.
 */
public final class ItemGoodsInvoiceBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * This binding places nothing inside the FlexboxLayout; it only exposes the container.
     */
    @androidx.annotation.NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;

    /**
     * Both buttons share the ImageButton type, so the field names are all that tell delete from
     * edit.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton deleteButton;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton editButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView goodsName;

    /**
     * deleteButton comes before editButton here. Both are ImageButtons, so swapping them still
     * compiles but swaps the two controls.
     */
    public ItemGoodsInvoiceBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.google.android.flexbox.FlexboxLayout flexLayout, @androidx.annotation.NonNull android.widget.ImageButton deleteButton, @androidx.annotation.NonNull android.widget.ImageButton editButton, @androidx.annotation.NonNull android.widget.TextView goodsName) {
      this.root = root;
      this.flexLayout = flexLayout;
      this.deleteButton = deleteButton;
      this.editButton = editButton;
      this.goodsName = goodsName;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static ItemGoodsInvoiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Same as passing no parent and no attaching, so the root's layout attributes are not
      // applied.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemGoodsInvoiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // The parent shapes the root's layout params, but the row stays unattached for the caller to
      // add.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static ItemGoodsInvoiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The attach flag never reaches the inflater. The explicit addView below is the only attach.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_goods_invoice, parent, false);
      if (attachToParent) {
        // Throws NullPointerException when attachToParent is true and parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemGoodsInvoiceBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups run flexLayout, deleteButton, editButton, goodsName. For example, if deleteButton
      // and goodsName are both absent, the message names deleteButton.
      com.google.android.flexbox.FlexboxLayout flexLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.flexLayout);
      if (flexLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.flexLayout));
      android.widget.ImageButton deleteButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.deleteButton);
      if (deleteButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.deleteButton));
      android.widget.ImageButton editButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.editButton);
      if (editButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.editButton));
      // goodsName is checked last, so its absence is reported only when the other three views are
      // present.
      android.widget.TextView goodsName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.goodsName);
      if (goodsName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.goodsName));
      // Requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ItemGoodsInvoiceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, flexLayout, deleteButton, editButton, goodsName);
    }
}
