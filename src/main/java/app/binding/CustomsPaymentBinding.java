/*
 * Holds typed references to the customs payment screen inflated from customs_payment_fragment,
 * under a FrameLayout root. The screen has two text-input layouts, a submit button, two text views
 * and a RecyclerView. inflate builds the tree and passes the root to bind, which finds the six
 * children by id, throws on the first one absent, and hands them to the constructor. The binding
 * does no work on the views and only keeps these final references.
 */
package app.binding;

/**
 * Binding of layout customs_payment_fragment: the views the code uses, found by id.
 */
public final class CustomsPaymentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    /**
     * fenreTraLayout carries the same name as its layout id, as the other fields here do.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout fenreTraLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout documentNumberLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonSubmit;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewUserDebtsTitle;

    /**
     * Both textViewEmpty and recyclerViewCustomsDebts are bound; the binding sets no visibility on
     * either, so what shows first is whatever the layout declares.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEmpty;

    /**
     * This class sets no adapter or layout manager on the RecyclerView.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCustomsDebts;

    /**
     * Assigns the seven references as given; bind has already found each one non-null.
     */
    public CustomsPaymentBinding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout fenreTraLayout, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout documentNumberLayout, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonSubmit, @androidx.annotation.NonNull android.widget.TextView textViewUserDebtsTitle, @androidx.annotation.NonNull android.widget.TextView textViewEmpty, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerViewCustomsDebts) {
      this.root = root;
      this.fenreTraLayout = fenreTraLayout;
      this.documentNumberLayout = documentNumberLayout;
      this.buttonSubmit = buttonSubmit;
      this.textViewUserDebtsTitle = textViewUserDebtsTitle;
      this.textViewEmpty = textViewEmpty;
      this.recyclerViewCustomsDebts = recyclerViewCustomsDebts;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static CustomsPaymentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // No parent: the root is not attached and gets no layout params from a container.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CustomsPaymentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps the return value on the layout's own root, which bind casts to
      // FrameLayout; passing the parent still lets the inflater build matching layout params.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.customs_payment_fragment, parent, false);
      // Attaching is manual and optional; a true flag needs a non-null parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static CustomsPaymentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // findChildViewById searches beneath rootView and yields null when the id is absent; each
      // check after it throws at once, so only the first missing view in this order, from
      // fenreTraLayout through recyclerViewCustomsDebts, is reported, named through
      // getResourceName.
      com.google.android.material.textfield.TextInputLayout fenreTraLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.fenreTraLayout);
      if (fenreTraLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.fenreTraLayout));
      com.google.android.material.textfield.TextInputLayout documentNumberLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.documentNumberLayout);
      if (documentNumberLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.documentNumberLayout));
      com.google.android.material.button.MaterialButton buttonSubmit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.buttonSubmit);
      if (buttonSubmit == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.buttonSubmit));
      android.widget.TextView textViewUserDebtsTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textViewUserDebtsTitle);
      if (textViewUserDebtsTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textViewUserDebtsTitle));
      android.widget.TextView textViewEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textViewEmpty);
      if (textViewEmpty == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textViewEmpty));
      androidx.recyclerview.widget.RecyclerView recyclerViewCustomsDebts = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerViewCustomsDebts);
      if (recyclerViewCustomsDebts == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerViewCustomsDebts));
      // Reached only when all six children exist; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new CustomsPaymentBinding((android.widget.FrameLayout) rootView, fenreTraLayout, documentNumberLayout, buttonSubmit, textViewUserDebtsTitle, textViewEmpty, recyclerViewCustomsDebts);
    }
}
