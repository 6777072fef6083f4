/*
 * Gives typed access to the item_parcel layout's views: a LinearLayout root and three TextViews
 * for a tracking id, a carrier and a price. Three inflate overloads all end in the three-argument
 * one, which builds the views and hands the root to bind. bind finds each TextView by id and
 * throws on the first one absent, so a returned binding has all four references set.
 */
package app.binding;

/**
 * Binding of layout item_parcel: the views the code uses, found by id.
 */
public final class QueueItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView trackingIdText;

    @androidx.annotation.NonNull
    public final android.widget.TextView carrierText;

    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;

    /**
     * Only stores the references; it neither looks up nor checks them.
     */
    public QueueItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView trackingIdText, @androidx.annotation.NonNull android.widget.TextView carrierText, @androidx.annotation.NonNull android.widget.TextView priceText) {
      this.root = root;
      this.trackingIdText = trackingIdText;
      this.carrierText = carrierText;
      this.priceText = priceText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent.
     */
    @androidx.annotation.NonNull
    public static QueueItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passes the parent for layout parameters but never attaches, leaving it to the caller to add
     * the root to a container later.
     */
    @androidx.annotation.NonNull
    public static QueueItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    @androidx.annotation.NonNull
    public static QueueItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attachment is forced off here and done below with addView only if requested, so inflation
      // itself never adds the view.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_parcel, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Looks up trackingIdText, then carrierText, then priceText; if, say, carrierText is absent
     * the lookup stops there with a NullPointerException naming that id, and priceText is never
     * searched.
     */
    @androidx.annotation.NonNull
    public static QueueItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      android.widget.TextView trackingIdText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.trackingIdText);
      if (trackingIdText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.trackingIdText));
      android.widget.TextView carrierText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.carrierText);
      if (carrierText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.carrierText));
      android.widget.TextView priceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.priceText);
      if (priceText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.priceText));
      // The cast requires item_parcel's root element to be a LinearLayout; another root type
      // throws ClassCastException.
      return new QueueItemBinding((android.widget.LinearLayout) rootView, trackingIdText, carrierText, priceText);
    }
}
