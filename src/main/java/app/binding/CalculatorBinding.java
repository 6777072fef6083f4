/*
 * Holds typed references to the calculator screen's views under a scroll view root: a title, five
 * text-input layouts, a radio group and two buttons. The static inflate methods build the view
 * tree from the calculator layout and hand its root to bind. bind looks up each child by id,
 * throws on the first one that is absent, and passes them all to the constructor. An instance
 * keeps nothing beyond these final references, so it stays tied to the one view tree it was made
 * from.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout calculator.xml. */
public final class CalculatorBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; the scrollView field below points
     * to the same object.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView root;

    /** The root itself, which is the screen's scroll view. */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView infoTitle;

    /**
     * The five input fields hold TextInputLayout wrappers rather than their edit texts, so callers
     * reach the entered text through each layout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout autoTypeLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout engineTypeLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout engineLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout priceLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout issueDateLayout;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final com.google.android.material.button.MaterialButton calculateButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton clearButton;

    /**
     * Only stores what it is given; bind, its usual caller, has already checked every view for
     * null before calling.
     */
    public CalculatorBinding(@NonNull androidx.core.widget.NestedScrollView root, @NonNull android.widget.TextView infoTitle, @NonNull com.google.android.material.textfield.TextInputLayout autoTypeLayout, @NonNull com.google.android.material.textfield.TextInputLayout engineTypeLayout, @NonNull com.google.android.material.textfield.TextInputLayout engineLayout, @NonNull com.google.android.material.textfield.TextInputLayout priceLayout, @NonNull com.google.android.material.textfield.TextInputLayout issueDateLayout, @NonNull android.widget.RadioGroup radioGroup, @NonNull com.google.android.material.button.MaterialButton calculateButton, @NonNull com.google.android.material.button.MaterialButton clearButton) {
      this.root = root;
      // Same object as root, so scrollView and getRoot() always name one view.
      this.scrollView = root;
      this.infoTitle = infoTitle;
      this.autoTypeLayout = autoTypeLayout;
      this.engineTypeLayout = engineTypeLayout;
      this.engineLayout = engineLayout;
      this.priceLayout = priceLayout;
      this.issueDateLayout = issueDateLayout;
      this.radioGroup = radioGroup;
      this.calculateButton = calculateButton;
      this.clearButton = clearButton;
    }

    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
      return root;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static CalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Passing the parent with attachToRoot false lets the inflater build layout params from it
      // while still returning the layout's own root; inflating with attach true would return the
      // parent instead, and bind would then cast the wrong view.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.calculator, parent, false);
      // Attaching is done by hand after inflation, so a true attachToParent needs a non-null
      // parent for addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Can also wrap a view tree inflated elsewhere, as long as its root is a NestedScrollView
     * holding all nine child ids.
     */
    @NonNull
    public static CalculatorBinding bind(@NonNull android.view.View rootView) {
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when no descendant has the id.
      android.widget.TextView infoTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_info_title);
      // Each check throws a NullPointerException naming the id through getResourceName, in
      // package:type/entry form ending in id/calc_info_title here; lookups run in field order, so
      // only the first missing view is reported.
      if (infoTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_info_title));
      com.google.android.material.textfield.TextInputLayout autoTypeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_auto_type);
      if (autoTypeLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_auto_type));
      com.google.android.material.textfield.TextInputLayout engineTypeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_engine_type);
      if (engineTypeLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_engine_type));
      com.google.android.material.textfield.TextInputLayout engineLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_engine);
      if (engineLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_engine));
      com.google.android.material.textfield.TextInputLayout priceLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_price);
      if (priceLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_price));
      com.google.android.material.textfield.TextInputLayout issueDateLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_issue_date);
      if (issueDateLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_issue_date));
      android.widget.RadioGroup radioGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_radio_group);
      if (radioGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_radio_group));
      com.google.android.material.button.MaterialButton calculateButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_calculate);
      if (calculateButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_calculate));
      com.google.android.material.button.MaterialButton clearButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_clear);
      if (clearButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_clear));
      // The cast runs after every lookup, so a root that is not a NestedScrollView fails with a
      // ClassCastException only once all children were found.
      return new CalculatorBinding((androidx.core.widget.NestedScrollView) rootView, infoTitle, autoTypeLayout, engineTypeLayout, engineLayout, priceLayout, issueDateLayout, radioGroup, calculateButton, clearButton);
    }

}
