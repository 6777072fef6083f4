/*
 * Gives typed access to a row whose root is a LinearLayout holding a name TextView and an amount
 * TextView. Inflation goes through the three-argument inflate, which hands the new view to bind.
 * bind finds both children by id and can also be used on a view that is already inflated.
 */
package app.binding;

/**
 * Binding of layout item_payment_debt: the views the code uses, found by id.
 */
public final class ItemPaymentDebtBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView textName;

    @androidx.annotation.NonNull
    public final android.widget.TextView textAmount;

    /**
     * Assigns without checks; the non-null guarantee comes from bind.
     */
    public ItemPaymentDebtBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView textName, @androidx.annotation.NonNull android.widget.TextView textAmount) {
      this.root = root;
      this.textName = textName;
      this.textAmount = textAmount;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static ItemPaymentDebtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Passes a null parent and false, so the view is created detached and without layout params
      // from a container.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPaymentDebtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToParent is applied through addView rather than passed to the inflater, so true with
      // a null parent throws NullPointerException.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_payment_debt, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemPaymentDebtBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // textName is looked up before textAmount; the first absent id ends bind with a
      // NullPointerException naming that resource.
      android.widget.TextView textName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textName);
      if (textName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textName));
      android.widget.TextView textAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textAmount);
      if (textAmount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textAmount));
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPaymentDebtBinding((android.widget.LinearLayout) rootView, textName, textAmount);
    }
}
