/*
 * Binds the declaration_details layout: a FrameLayout root that contains a NestedScrollView,
 * twelve text views for the declaration's fields, two RecyclerViews and two MaterialButtons.
 * Callers create the binding through one of three inflate overloads, which differ only in their
 * default arguments and all end in bind, or they call bind directly on a view they already have.
 * bind finds all seventeen children by id in a fixed order and throws on the first one that is
 * absent, so a binding it returns has every field set. The fields are final and are set only in
 * the constructor.
 */
package app.binding;

/**
 * Binding of layout declaration_details: the views the code uses, found by id.
 */
public final class DeclarationDetailsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    /**
     * Found as a descendant of root. The text views and lists below are searched for on their own,
     * starting from root, so bind does not need them to sit inside this scroll view.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final android.widget.TextView carrierLabel;

    @androidx.annotation.NonNull
    public final android.widget.TextView declarationNumber;

    @androidx.annotation.NonNull
    public final android.widget.TextView trackingId;

    @androidx.annotation.NonNull
    public final android.widget.TextView invoicePrice;

    @androidx.annotation.NonNull
    public final android.widget.TextView status;

    @androidx.annotation.NonNull
    public final android.widget.TextView companyName;

    @androidx.annotation.NonNull
    public final android.widget.TextView receiverName;

    @androidx.annotation.NonNull
    public final android.widget.TextView declarationDate;

    @androidx.annotation.NonNull
    public final android.widget.TextView duty;

    @androidx.annotation.NonNull
    public final android.widget.TextView senderName;

    @androidx.annotation.NonNull
    public final android.widget.TextView countryName;

    /**
     * Only the RecyclerView reference is held; nothing in this class sets its adapter or layout
     * manager.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;

    @androidx.annotation.NonNull
    public final android.widget.TextView dutySum;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView dutiesList;

    /**
     * Found under the id fab and held as a MaterialButton, so the view with that id must be one;
     * any other view type fails the assignment in bind with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton fab;

    /**
     * Found under the plain id button; like fab, it must be a MaterialButton.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button;

    /**
     * Parameters follow the same order as the lookups in bind. Because many are TextViews,
     * swapping two of them still compiles, which is why bind is the usual way to build an
     * instance.
     */
    public DeclarationDetailsBinding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView, @androidx.annotation.NonNull android.widget.TextView carrierLabel, @androidx.annotation.NonNull android.widget.TextView declarationNumber, @androidx.annotation.NonNull android.widget.TextView trackingId, @androidx.annotation.NonNull android.widget.TextView invoicePrice, @androidx.annotation.NonNull android.widget.TextView status, @androidx.annotation.NonNull android.widget.TextView companyName, @androidx.annotation.NonNull android.widget.TextView receiverName, @androidx.annotation.NonNull android.widget.TextView declarationDate, @androidx.annotation.NonNull android.widget.TextView duty, @androidx.annotation.NonNull android.widget.TextView senderName, @androidx.annotation.NonNull android.widget.TextView countryName, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView goodsList, @androidx.annotation.NonNull android.widget.TextView dutySum, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView dutiesList, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton fab, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton button) {
      this.root = root;
      this.scrollView = scrollView;
      this.carrierLabel = carrierLabel;
      this.declarationNumber = declarationNumber;
      this.trackingId = trackingId;
      this.invoicePrice = invoicePrice;
      this.status = status;
      this.companyName = companyName;
      this.receiverName = receiverName;
      this.declarationDate = declarationDate;
      this.duty = duty;
      this.senderName = senderName;
      this.countryName = countryName;
      this.goodsList = goodsList;
      this.dutySum = dutySum;
      this.dutiesList = dutiesList;
      this.fab = fab;
      this.button = button;
    }

    /**
     * Returns the FrameLayout passed to bind; the narrower return type still meets the ViewBinding
     * contract.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static DeclarationDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Same as passing a null parent and false; the root's layout attributes that need a parent
      // are then ignored.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DeclarationDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // Lets the parent provide layout parameters while leaving the view unattached, so the caller
      // decides where and when to add it.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static DeclarationDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater is always asked not to attach, so it returns the layout root, not the parent,
      // and bind needs that root; attachToParent true with a null parent throws at addView.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.declaration_details, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after any attachment, so a missing id throws while the view is already added to
      // parent.
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static DeclarationDetailsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups follow the field order from scrollView to button. The first absent id throws a
      // NullPointerException whose message carries that id's resource name, and later ids are not
      // checked; a layout lacking both dutySum and fab reports dutySum.
      androidx.core.widget.NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.scrollView);
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.scrollView));
      android.widget.TextView carrierLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.carrierLabel);
      if (carrierLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.carrierLabel));
      android.widget.TextView declarationNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.declarationNumber);
      if (declarationNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.declarationNumber));
      android.widget.TextView trackingId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.trackingId);
      if (trackingId == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.trackingId));
      android.widget.TextView invoicePrice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.invoicePrice);
      if (invoicePrice == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.invoicePrice));
      android.widget.TextView status = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.status);
      if (status == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.status));
      android.widget.TextView companyName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.companyName);
      if (companyName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.companyName));
      android.widget.TextView receiverName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.receiverName);
      if (receiverName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.receiverName));
      android.widget.TextView declarationDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.declarationDate);
      if (declarationDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.declarationDate));
      android.widget.TextView duty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.duty);
      if (duty == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.duty));
      android.widget.TextView senderName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.senderName);
      if (senderName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.senderName));
      android.widget.TextView countryName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.countryName);
      if (countryName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.countryName));
      // RecyclerView ids are checked the same way as text views; a view that has the id but is of
      // another type fails at the assignment instead of at the null check.
      androidx.recyclerview.widget.RecyclerView goodsList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.goodsList);
      if (goodsList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.goodsList));
      android.widget.TextView dutySum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.dutySum);
      if (dutySum == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.dutySum));
      androidx.recyclerview.widget.RecyclerView dutiesList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.dutiesList);
      if (dutiesList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.dutiesList));
      com.google.android.material.button.MaterialButton fab = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.fab);
      if (fab == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.fab));
      com.google.android.material.button.MaterialButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      // Reached only when all seventeen lookups succeed; the root must be a FrameLayout, or the
      // cast throws.
      return new DeclarationDetailsBinding((android.widget.FrameLayout) rootView, scrollView, carrierLabel, declarationNumber, trackingId, invoicePrice, status, companyName, receiverName, declarationDate, duty, senderName, countryName, goodsList, dutySum, dutiesList, fab, button);
    }
}
