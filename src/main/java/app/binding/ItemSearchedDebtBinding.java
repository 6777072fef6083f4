/*
 * Gives typed access to a row with two TextViews and a MaterialButton under a LinearLayout root.
 * Both inflate overloads end in bind, which resolves each child by id in a fixed order and fails
 * on the first one absent.
 */
package app.binding;

/**
 * Binding of layout item_searched_debt: the views the code uses, found by id.
 */
public final class ItemSearchedDebtBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView textType;

    @androidx.annotation.NonNull
    public final android.widget.TextView textNumber;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button;

    /**
     * Keeps the references as passed with no null checks, so only instances built by bind are sure
     * to hold all three views.
     */
    public ItemSearchedDebtBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView textType, @androidx.annotation.NonNull android.widget.TextView textNumber, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton button) {
      this.root = root;
      this.textType = textType;
      this.textNumber = textNumber;
      this.button = button;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static ItemSearchedDebtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Delegates with no parent and no attaching; a caller that needs the row in a container adds
      // getRoot() itself.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSearchedDebtBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the inflater returns the inflated view itself rather than
      // the parent. Attaching is done by addView, which needs a non-null parent when
      // attachToParent is true.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_searched_debt, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemSearchedDebtBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookup order is textType, textNumber, button; a layout missing both textNumber and button
      // reports textNumber.
      android.widget.TextView textType = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textType);
      if (textType == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textType));
      android.widget.TextView textNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textNumber);
      if (textNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textNumber));
      // The id button also appears in LanguageBinding, but each lookup searches only under this
      // rootView, so the two layouts do not clash.
      com.google.android.material.button.MaterialButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      // The layout root must be a LinearLayout for this cast.
      return new ItemSearchedDebtBinding((android.widget.LinearLayout) rootView, textType, textNumber, button);
    }
}
