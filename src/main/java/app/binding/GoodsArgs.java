/*
 * Collects the views of the fragment_add_goods form: add and cancel buttons, the decrease,
 * increase and info cards, five text input layouts and a quantity label. Their field names differ
 * from their layout ids. The three inflate overloads narrow down to the three-argument one, which
 * inflates the layout and calls bind. bind finds each child by id, throws on the first absent one
 * and casts the root to ScrollView for the constructor.
 */
package app.binding;

/**
 * Binding of layout fragment_add_goods: the views the code uses, found by id.
 */
public final class GoodsArgs implements androidx.viewbinding.ViewBinding {
    /**
     * The ScrollView root of the form; getRoot returns it, and it is the view a container shows.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView root;

    /**
     * Found under id add_goods; the field names in this class do not match the layout ids, so
     * searching the layout by field name finds nothing.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton addButton;

    /**
     * Found under id addGoodsCancel.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    /**
     * decreaseCardView and increaseCardView come from decrease_card_view and increase_card_view.
     * Nothing here links them to quantityText, so any change of the count has to be wired by the
     * code that uses this binding.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView decreaseCardView;

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView increaseCardView;

    /**
     * Found under id info_card_view4.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView infoCardView;

    /**
     * mainGroupLayout and subgroupLayout come from mainGroupTxt and subGroupTxt. They are
     * TextInputLayout wrappers, so entered text is read through their getEditText, not from the
     * layout itself.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout mainGroupLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout subgroupLayout;

    /**
     * costLayout, currencyLayout and shippingCostLayout come from txtCost, txtCurrency and
     * txtCargoCost, and are read the same way through their edit text.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout costLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout currencyLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout shippingCostLayout;

    /**
     * Found under id txtQtyGoods; a plain TextView, so the count is shown as text rather than
     * entered in a field.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView quantityText;

    public GoodsArgs(@androidx.annotation.NonNull android.widget.ScrollView root, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton addButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton cancelButton, @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView decreaseCardView, @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView increaseCardView, @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView infoCardView, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout mainGroupLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout subgroupLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout costLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout currencyLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout shippingCostLayout, @androidx.annotation.NonNull android.widget.TextView quantityText) {
      this.root = root;
      this.addButton = addButton;
      this.cancelButton = cancelButton;
      this.decreaseCardView = decreaseCardView;
      this.increaseCardView = increaseCardView;
      this.infoCardView = infoCardView;
      this.mainGroupLayout = mainGroupLayout;
      this.subgroupLayout = subgroupLayout;
      this.costLayout = costLayout;
      this.currencyLayout = currencyLayout;
      this.shippingCostLayout = shippingCostLayout;
      this.quantityText = quantityText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.ScrollView getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static GoodsArgs inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // No parent and no attachment: the root's layout_ attributes produce no layout params, so
      // the caller supplies them when adding the view.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GoodsArgs inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // Uses parent only for layout params and never attaches, so the caller adds the returned
      // root itself.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static GoodsArgs inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Always inflates with false so the returned view is the layout root that bind expects;
      // inflating with true would return parent instead, and the ScrollView cast in bind would
      // then fail.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_add_goods, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static GoodsArgs bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups run in field order and stop at the first absent id: a layout lacking both txtCost
      // and txtQtyGoods reports only txtCost.
      com.google.android.material.button.MaterialButton addButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.add_goods);
      if (addButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.add_goods));
      com.google.android.material.button.MaterialButton cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.addGoodsCancel);
      if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.addGoodsCancel));
      com.google.android.material.card.MaterialCardView decreaseCardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.decrease_card_view);
      if (decreaseCardView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.decrease_card_view));
      com.google.android.material.card.MaterialCardView increaseCardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.increase_card_view);
      if (increaseCardView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.increase_card_view));
      com.google.android.material.card.MaterialCardView infoCardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.info_card_view4);
      if (infoCardView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.info_card_view4));
      com.google.android.material.textfield.TextInputLayout mainGroupLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.mainGroupTxt);
      if (mainGroupLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.mainGroupTxt));
      com.google.android.material.textfield.TextInputLayout subgroupLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.subGroupTxt);
      if (subgroupLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.subGroupTxt));
      com.google.android.material.textfield.TextInputLayout costLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.txtCost);
      if (costLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.txtCost));
      com.google.android.material.textfield.TextInputLayout currencyLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.txtCurrency);
      if (currencyLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.txtCurrency));
      com.google.android.material.textfield.TextInputLayout shippingCostLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.txtCargoCost);
      if (shippingCostLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.txtCargoCost));
      android.widget.TextView quantityText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.txtQtyGoods);
      if (quantityText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.txtQtyGoods));
      // The ScrollView cast runs after all eleven children are found, so a root of another type
      // fails with ClassCastException only once the children are all present.
      return new GoodsArgs((android.widget.ScrollView) rootView, addButton, cancelButton, decreaseCardView, increaseCardView, infoCardView, mainGroupLayout, subgroupLayout, costLayout, currencyLayout, shippingCostLayout, quantityText);
    }
}
