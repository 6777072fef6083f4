/*
 * The three-argument inflate is the only inflate in this class, so callers always choose a parent
 * and whether to attach. It hands the new view to bind, which finds the two TextViews under the
 * root or throws.
 */
package app.binding;

/**
 * Binding of layout item_payment_amount (one amount of a payment: its name and the sum): the views
 * the code uses, found by id.
 */
public final class ItemPaymentAmountBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAmount;

    /**
     * Assigns the given views without checks; only bind guarantees that they exist in the layout.
     */
    public ItemPaymentAmountBinding(@androidx.annotation.NonNull android.widget.LinearLayout root,
        @androidx.annotation.NonNull android.widget.TextView tvName, @androidx.annotation.NonNull android.widget.TextView tvAmount) {
      this.root = root;
      this.tvName = tvName;
      this.tvAmount = tvAmount;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static ItemPaymentAmountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflation itself never attaches; when attachToParent is true the view is added through
      // parent.addView, so parent must then be non-null.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_payment_amount, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemPaymentAmountBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups search below rootView. The name is checked first, so if both ids are absent the
      // message names tvName.
      android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvName);
      if (tvName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvName));
      android.widget.TextView tvAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvAmount);
      if (tvAmount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvAmount));
      // The cast requires the layout's root to be a LinearLayout.
      return new ItemPaymentAmountBinding((android.widget.LinearLayout) rootView, tvName, tvAmount);
    }
}
