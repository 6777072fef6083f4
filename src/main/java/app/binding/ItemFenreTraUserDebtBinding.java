/*
 * Binds the item_fenretra_user_debt tree: a LinearLayout root, five TextViews named text1 to
 * text5, and a MaterialButton. Both inflate overloads end in bind. bind resolves each child by id
 * and throws NullPointerException at the first one that is missing. It then passes the views to
 * the constructor in the same order as the field declarations, which is not numeric. Each binding
 * keeps these seven references and no other state.
 */
package app.binding;

/**
 * Binding of layout item_fenretra_user_debt: the views the code uses, found by id.
 */
public final class ItemFenreTraUserDebtBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * The text fields are declared in the order text3, text5, text4, text1, text2, and both the
     * constructor and bind follow that order.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView text3;

    @androidx.annotation.NonNull
    public final android.widget.TextView text5;

    @androidx.annotation.NonNull
    public final android.widget.TextView text4;

    @androidx.annotation.NonNull
    public final android.widget.TextView text1;

    @androidx.annotation.NonNull
    public final android.widget.TextView text2;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button;

    /**
     * Parameters come in the order text3, text5, text4, text1, text2, not by number. All five are
     * the same TextView type, so a call that passes them in numeric order compiles but wires each
     * label to the wrong field. For example, passing the text1 view first would store it in text3.
     */
    public ItemFenreTraUserDebtBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView text3, @androidx.annotation.NonNull android.widget.TextView text5, @androidx.annotation.NonNull android.widget.TextView text4, @androidx.annotation.NonNull android.widget.TextView text1, @androidx.annotation.NonNull android.widget.TextView text2, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton button) {
      this.root = root;
      this.text3 = text3;
      this.text5 = text5;
      this.text4 = text4;
      this.text1 = text1;
      this.text2 = text2;
      this.button = button;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static ItemFenreTraUserDebtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Delegates with no parent and no attaching, so the root's layout_ attributes are dropped.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemFenreTraUserDebtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The attach flag is not given to the inflater. A given parent only supplies layout params,
      // and attaching happens in the branch below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_fenretra_user_debt, parent, false);
      if (attachToParent) {
        // parent must be non-null whenever attachToParent is true, or this throws
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemFenreTraUserDebtBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups run in the order text3, text5, text4, text1, text2, button, so this order decides
      // which id is named when several are missing. For example, if text1 and button are both
      // absent, the exception names text1, because text1 is checked first.
      android.widget.TextView text3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text3);
      if (text3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text3));
      android.widget.TextView text5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text5);
      if (text5 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text5));
      android.widget.TextView text4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text4);
      if (text4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text4));
      android.widget.TextView text1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text1);
      if (text1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text1));
      android.widget.TextView text2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text2);
      if (text2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text2));
      // The button is resolved last, so its absence is reported only when all five TextViews are
      // present.
      com.google.android.material.button.MaterialButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFenreTraUserDebtBinding((android.widget.LinearLayout) rootView, text3, text5, text4, text1, text2, button);
    }
}
