/*
 * Wraps the e-queue details screen. Inflating e_queue_details_fragment, it resolves fourteen
 * TextViews and two MaterialButtons into public final fields that callers fill and wire after
 * construction. Either inflate overload leads into bind, which looks each id up under the root and
 * stops with NullPointerException at the first absent view. Only then does bind call the
 * constructor with all sixteen views plus the root cast to FrameLayout.
 */
package app.binding;

/**
 * Binding of layout e_queue_details_fragment: the views the code uses, found by id.
 */
public final class EQueueDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout; bind casts the passed view to FrameLayout, so a layout with
     * another root type fails there with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    /**
     * Each field is final and assigned once in the constructor; the NonNull marks are annotations
     * for tools, and the real guarantee that none is null comes from bind's checks.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textTopMessage;

    @androidx.annotation.NonNull
    public final android.widget.TextView textQueueCode;

    @androidx.annotation.NonNull
    public final android.widget.TextView textQueueStatus;

    @androidx.annotation.NonNull
    public final android.widget.TextView textDirection;

    @androidx.annotation.NonNull
    public final android.widget.TextView textCrossingPoint;

    /**
     * textDate and textTime are distinct views with distinct ids, so a date and a time are set
     * separately.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textDate;

    @androidx.annotation.NonNull
    public final android.widget.TextView textTime;

    @androidx.annotation.NonNull
    public final android.widget.TextView textFullName;

    @androidx.annotation.NonNull
    public final android.widget.TextView textDocument;

    @androidx.annotation.NonNull
    public final android.widget.TextView textPhone;

    @androidx.annotation.NonNull
    public final android.widget.TextView textVehicle;

    @androidx.annotation.NonNull
    public final android.widget.TextView textAmount;

    /**
     * The two bottom messages are bound by separate ids ending in 1 and 2 and are not
     * interchangeable despite sharing a type.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textBottomMessage1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textBottomMessage2;

    /**
     * Typed as MaterialButton rather than Button, so Material properties such as icon or stroke
     * are settable through the field without a cast.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonEdit;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonPay;

    /**
     * Arguments are positional and fourteen of them share the TextView type, so a reordered call
     * still compiles but binds the wrong views. For example, passing textTime before textDate
     * would put dates in the time view. Keep this parameter order matching the order of bind's
     * final call.
     */
    public EQueueDetailsBinding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull android.widget.TextView textTopMessage, @androidx.annotation.NonNull android.widget.TextView textQueueCode, @androidx.annotation.NonNull android.widget.TextView textQueueStatus, @androidx.annotation.NonNull android.widget.TextView textDirection, @androidx.annotation.NonNull android.widget.TextView textCrossingPoint, @androidx.annotation.NonNull android.widget.TextView textDate, @androidx.annotation.NonNull android.widget.TextView textTime, @androidx.annotation.NonNull android.widget.TextView textFullName, @androidx.annotation.NonNull android.widget.TextView textDocument, @androidx.annotation.NonNull android.widget.TextView textPhone, @androidx.annotation.NonNull android.widget.TextView textVehicle, @androidx.annotation.NonNull android.widget.TextView textAmount, @androidx.annotation.NonNull android.widget.TextView textBottomMessage1, @androidx.annotation.NonNull android.widget.TextView textBottomMessage2, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonEdit, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonPay) {
      // The constructor only assigns and checks nothing, so views are ensured non-null only when
      // it is reached through bind.
      this.root = root;
      this.textTopMessage = textTopMessage;
      this.textQueueCode = textQueueCode;
      this.textQueueStatus = textQueueStatus;
      this.textDirection = textDirection;
      this.textCrossingPoint = textCrossingPoint;
      this.textDate = textDate;
      this.textTime = textTime;
      this.textFullName = textFullName;
      this.textDocument = textDocument;
      this.textPhone = textPhone;
      this.textVehicle = textVehicle;
      this.textAmount = textAmount;
      this.textBottomMessage1 = textBottomMessage1;
      this.textBottomMessage2 = textBottomMessage2;
      this.buttonEdit = buttonEdit;
      this.buttonPay = buttonPay;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout type, allowed by covariant
     * returns, so callers need no cast.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static EQueueDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Shortcut for no parent and no attach; the root's XML layout attributes are then not turned
      // into layout params.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EQueueDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false regardless of the flag so the returned view is the layout root that
      // bind expects; with true the inflater would return parent instead.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.e_queue_details_fragment, parent, false);
      if (attachToParent) {
        // This manual attach needs parent non-null whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static EQueueDetailsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups run in field order and each is checked at once, so bind fails fast: if both
      // textDate and textTime were missing, only textDate would be named in the exception.
      android.widget.TextView textTopMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textTopMessage);
      // getResourceName turns the integer id into its full package:type/name form for the message
      // and is called only on this failure path.
      if (textTopMessage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textTopMessage));
      android.widget.TextView textQueueCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textQueueCode);
      if (textQueueCode == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textQueueCode));
      android.widget.TextView textQueueStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textQueueStatus);
      if (textQueueStatus == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textQueueStatus));
      android.widget.TextView textDirection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textDirection);
      if (textDirection == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textDirection));
      android.widget.TextView textCrossingPoint = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textCrossingPoint);
      if (textCrossingPoint == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textCrossingPoint));
      android.widget.TextView textDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textDate);
      if (textDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textDate));
      android.widget.TextView textTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textTime);
      if (textTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textTime));
      android.widget.TextView textFullName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textFullName);
      if (textFullName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textFullName));
      android.widget.TextView textDocument = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textDocument);
      if (textDocument == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textDocument));
      android.widget.TextView textPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textPhone);
      if (textPhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textPhone));
      android.widget.TextView textVehicle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textVehicle);
      if (textVehicle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textVehicle));
      // textAmount is checked after the person and vehicle views, so a missing amount view is
      // reported only when all of those are present.
      android.widget.TextView textAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textAmount);
      if (textAmount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textAmount));
      android.widget.TextView textBottomMessage1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textBottomMessage1);
      if (textBottomMessage1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textBottomMessage1));
      android.widget.TextView textBottomMessage2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.textBottomMessage2);
      if (textBottomMessage2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.textBottomMessage2));
      // The buttons are looked up after every text view, so a missing button is reported only when
      // all fourteen text views exist.
      com.google.android.material.button.MaterialButton buttonEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.buttonEdit);
      if (buttonEdit == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.buttonEdit));
      // A view of another type under this id would throw ClassCastException at the assignment, not
      // NullPointerException, because the generic lookup casts to the declared type.
      com.google.android.material.button.MaterialButton buttonPay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.buttonPay);
      if (buttonPay == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.buttonPay));
      // Reached only when all sixteen lookups succeed; the FrameLayout cast is the last check and
      // throws ClassCastException for another root type.
      return new EQueueDetailsBinding((android.widget.FrameLayout) rootView, textTopMessage, textQueueCode, textQueueStatus, textDirection, textCrossingPoint, textDate, textTime, textFullName, textDocument, textPhone, textVehicle, textAmount, textBottomMessage1, textBottomMessage2, buttonEdit, buttonPay);
    }
}
