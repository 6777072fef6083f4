/*
 * Holds direct references to the twelve views of one item_declaration row (the root and eleven
 * children), so callers can set text and click handlers without searching the tree again. An
 * instance is made either through inflate, which builds the layout and hands its root to bind, or
 * through bind on a view that is already inflated. bind looks up each child by id, throws on the
 * first one it cannot find, and only then calls the constructor. All fields are final and set
 * once, so the binding reflects the tree as it was at bind time and does not see views added or
 * replaced later.
 */
package app.binding;

/**
 * Binding of layout item_declaration: the views the code uses, found by id.
 */
public final class DeclarationItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * bind does not look this view up by id; it casts the view it was given, so the layout's top
     * element has to be a LinearLayout.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout carrierLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView carrierText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout cardLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView declarationNumberText;

    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;

    @androidx.annotation.NonNull
    public final android.widget.TextView invoicePriceText;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton detailsButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton trackButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton editButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton paymentButton;

    /**
     * Stores each view as given, with no checks. Only bind guarantees that none of them is null,
     * so code that calls this constructor directly takes on that rule itself.
     */
    public DeclarationItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.LinearLayout carrierLayout, @androidx.annotation.NonNull android.widget.TextView carrierText, @androidx.annotation.NonNull android.widget.LinearLayout cardLayout, @androidx.annotation.NonNull android.widget.TextView declarationNumberText, @androidx.annotation.NonNull android.widget.TextView statusText, @androidx.annotation.NonNull android.widget.TextView invoicePriceText, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton detailsButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton trackButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton editButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton deleteButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton paymentButton) {
      this.root = root;
      this.carrierLayout = carrierLayout;
      this.carrierText = carrierText;
      this.cardLayout = cardLayout;
      this.declarationNumberText = declarationNumberText;
      this.statusText = statusText;
      this.invoicePriceText = invoicePriceText;
      this.detailsButton = detailsButton;
      this.trackButton = trackButton;
      this.editButton = editButton;
      this.deleteButton = deleteButton;
      this.paymentButton = paymentButton;
    }

    /**
     * Returns the same LinearLayout held in root, which meets the ViewBinding contract; this is
     * the view a caller places on screen or hands to a holder.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the row's root are not applied; use an
     * overload with a parent when the row goes into a container where those params matter.
     */
    @androidx.annotation.NonNull
    public static DeclarationItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to supply layout params; the row is not attached, which suits a
     * container that attaches its rows itself.
     */
    @androidx.annotation.NonNull
    public static DeclarationItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    /**
     * Always inflates with attach set to false and, when attachToParent is true, adds the root
     * with addView afterwards. This keeps the value inflate returns equal to the row's own root
     * rather than the parent, which is what bind needs. Passing attachToParent true with a null
     * parent throws NullPointerException at addView.
     */
    @androidx.annotation.NonNull
    public static DeclarationItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_declaration, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Finds the eleven child views by id in field order and throws NullPointerException naming the
     * first missing id, so a layout change that drops or renames one of these ids fails here
     * rather than at first use. For example, if paymentButton's id were removed, the ten lookups
     * before it would succeed and the last check would throw with that id's resource name.
     */
    @androidx.annotation.NonNull
    public static DeclarationItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      android.widget.LinearLayout carrierLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.carrierLayout);
      if (carrierLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.carrierLayout));
      android.widget.TextView carrierText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.carrierText);
      if (carrierText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.carrierText));
      android.widget.LinearLayout cardLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cardLayout);
      if (cardLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cardLayout));
      android.widget.TextView declarationNumberText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.declarationNumberText);
      if (declarationNumberText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.declarationNumberText));
      android.widget.TextView statusText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.statusText);
      if (statusText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.statusText));
      android.widget.TextView invoicePriceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.invoicePriceText);
      if (invoicePriceText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.invoicePriceText));
      com.google.android.material.button.MaterialButton detailsButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.detailsButton);
      if (detailsButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.detailsButton));
      com.google.android.material.button.MaterialButton trackButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.trackButton);
      if (trackButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.trackButton));
      com.google.android.material.button.MaterialButton editButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.editButton);
      if (editButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.editButton));
      com.google.android.material.button.MaterialButton deleteButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.deleteButton);
      if (deleteButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.deleteButton));
      com.google.android.material.button.MaterialButton paymentButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.paymentButton);
      if (paymentButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.paymentButton));
      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when
      // bind is called on the root of the wrong layout.
      return new DeclarationItemBinding((android.widget.LinearLayout) rootView, carrierLayout, carrierText, cardLayout, declarationNumberText, statusText, invoicePriceText, detailsButton, trackButton, editButton, deleteButton, paymentButton);
    }
}
