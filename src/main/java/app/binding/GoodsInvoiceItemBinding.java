/*
 * Binds goods_invoice_item, a row that shows a goods name, shipping cost, invoice price and
 * quantity as text and holds its own RecyclerView of duties. All three forms of inflate reach
 * bind. bind looks up the five children by id, throws NullPointerException naming the first absent
 * one, and casts the root to LinearLayout for the constructor. Every field is final and set once,
 * so one binding serves one inflated row for its whole life.
 */
package app.binding;

/**
 * Binding of layout goods_invoice_item: the views the code uses, found by id.
 */
public final class GoodsInvoiceItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView goodsNameText;

    @androidx.annotation.NonNull
    public final android.widget.TextView shippingCostText;

    /**
     * A list nested inside the row. Nothing here gives it an adapter or layout manager, so the
     * code filling the row sets them; without a layout manager a RecyclerView lays out no items.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView dutyList;

    @androidx.annotation.NonNull
    public final android.widget.TextView invoicePriceText;

    @androidx.annotation.NonNull
    public final android.widget.TextView quantityText;

    public GoodsInvoiceItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView goodsNameText, @androidx.annotation.NonNull android.widget.TextView shippingCostText, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView dutyList, @androidx.annotation.NonNull android.widget.TextView invoicePriceText, @androidx.annotation.NonNull android.widget.TextView quantityText) {
      this.root = root;
      this.goodsNameText = goodsNameText;
      this.shippingCostText = shippingCostText;
      this.dutyList = dutyList;
      this.invoicePriceText = invoicePriceText;
      this.quantityText = quantityText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static GoodsInvoiceItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates without a parent, so the root's layout_width and layout_height give no layout
      // params. For rows of a list, the forms that take the list as parent keep them.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GoodsInvoiceItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // Passes false so the row is not attached. A RecyclerView adds and removes its rows itself,
      // and a view that already has a parent cannot be added again.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static GoodsInvoiceItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The returned view is always the layout root because attach is false here; addView below
      // attaches it only on request.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.goods_invoice_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static GoodsInvoiceItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Each lookup searches under rootView for one id and fails fast. If dutyList is absent, the
      // message names dutyList, and invoicePriceText and quantityText are never looked up.
      android.widget.TextView goodsNameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.goodsNameText);
      if (goodsNameText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.goodsNameText));
      android.widget.TextView shippingCostText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.shippingCostText);
      if (shippingCostText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.shippingCostText));
      androidx.recyclerview.widget.RecyclerView dutyList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.dutyList);
      if (dutyList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.dutyList));
      android.widget.TextView invoicePriceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.invoicePriceText);
      if (invoicePriceText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.invoicePriceText));
      android.widget.TextView quantityText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.quantityText);
      if (quantityText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.quantityText));
      return new GoodsInvoiceItemBinding((android.widget.LinearLayout) rootView, goodsNameText, shippingCostText, dutyList, invoicePriceText, quantityText);
    }
}
