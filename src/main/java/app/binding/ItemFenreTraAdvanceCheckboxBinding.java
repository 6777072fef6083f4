/*
 * Binds the item_fenretra_advance_checkbox tree: a LinearLayout root with a CheckBox and a
 * Material TextInputLayout for an amount. The only inflate overload inflates the tree and passes
 * it to bind. bind resolves each child by id and throws as soon as one is missing. The binding
 * keeps these three references and no other state.
 */
package app.binding;

/**
 * Binding of layout item_fenretra_advance_checkbox: the views the code uses, found by id.
 */
public final class ItemFenreTraAdvanceCheckboxBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkbox;

    /**
     * This is the text field's wrapper; the editable field inside it is reached through
     * getEditText, not through a field of this binding.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout amountInputLayout;

    /**
     * Takes the views as passed, with no lookup or null check; bind is the checked path.
     */
    public ItemFenreTraAdvanceCheckboxBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.CheckBox checkbox, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout amountInputLayout) {
      this.root = root;
      this.checkbox = checkbox;
      this.amountInputLayout = amountInputLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static ItemFenreTraAdvanceCheckboxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The attach flag is held back from the inflater. The parent only lends layout params, and
      // the add happens below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_fenretra_advance_checkbox, parent, false);
      if (attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at this call.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemFenreTraAdvanceCheckboxBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // checkbox is looked up and checked before amountInputLayout, so if both are absent the
      // exception names checkbox.
      android.widget.CheckBox checkbox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.checkbox);
      if (checkbox == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.checkbox));
      com.google.android.material.textfield.TextInputLayout amountInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.amountInputLayout);
      if (amountInputLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.amountInputLayout));
      // Needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemFenreTraAdvanceCheckboxBinding((android.widget.LinearLayout) rootView, checkbox, amountInputLayout);
    }
}
