/*
 * Binds one duty row: it inflates the duty_item layout and resolves a plain View indicator and two
 * TextViews, one for a name and one for a value. The three inflate overloads narrow to the
 * three-argument one. That one always inflates detached, attaches only on request, and passes the
 * view to bind, which throws NullPointerException on the first absent id.
 */
package app.binding;

/**
 * Binding of layout duty_item: the views the code uses, found by id.
 */
public final class DutyItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * Typed as plain View, so only View methods such as background or visibility are reachable
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View indicatorView;

    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;

    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;

    /**
     * Plain assignments with no checks; the non-null guarantee holds only for bindings built by
     * bind.
     */
    public DutyItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.view.View indicatorView, @androidx.annotation.NonNull android.widget.TextView nameText, @androidx.annotation.NonNull android.widget.TextView valueText) {
      this.root = root;
      this.indicatorView = indicatorView;
      this.nameText = nameText;
      this.valueText = valueText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static DutyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Same as inflate(inflater, null, false): with no parent the root's XML layout attributes
      // are not turned into layout params.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DutyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // Gives the root layout params from parent but leaves adding it to the caller, which suits
      // containers that attach their children themselves.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static DutyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false here whatever the flag, because with true the inflater would
      // return parent instead of the row root that bind needs.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.duty_item, parent, false);
      if (attachToParent) {
        // Needs parent non-null whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static DutyItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups run indicatorView, nameText, valueText; the first missing one stops bind, so a
      // later missing id is reported only once the earlier one is present.
      android.view.View indicatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.indicatorView);
      if (indicatorView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.indicatorView));
      android.widget.TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.nameText);
      if (nameText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.nameText));
      android.widget.TextView valueText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.valueText);
      if (valueText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.valueText));
      // Reached only after all three lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new DutyItemBinding((android.widget.LinearLayout) rootView, indicatorView, nameText, valueText);
    }
}
