/*
 * Turns an inflated item_calculator_result tree into a typed holder of its root ConstraintLayout
 * and two TextViews, so callers reach them without repeated lookups. The one-argument inflate
 * feeds the three-argument one. That builds the view tree and passes it to bind, which can also
 * wrap a tree inflated elsewhere. A binding object only keeps the references it was given and
 * holds no other state.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_calculator_result.xml. */
public final class ItemCalculatorResultBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    /**
     * Stores the views exactly as passed; only bind checks that they exist.
     */
    public ItemCalculatorResultBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull android.widget.TextView firstText, @NonNull android.widget.TextView secondText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemCalculatorResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // With a null parent and no attaching, the inflater has no container to build layout params
      // from, so the root's layout_width and layout_height attributes are dropped.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalculatorResultBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The attach flag is not forwarded to the inflater. A given parent only supplies layout
      // params here, and the single add happens in the branch below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_calculator_result, parent, false);
      if (attachToParent) {
        // parent must be non-null whenever attachToParent is true, or this call throws
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCalculatorResultBinding bind(@NonNull android.view.View rootView) {
      // A missing calc_result_name ends binding with a NullPointerException whose message carries
      // the full resource name, instead of returning a binding with a null field.
      android.widget.TextView firstText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_result_name);
      if (firstText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_result_name));
      android.widget.TextView secondText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_result_value);
      if (secondText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_result_value));
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCalculatorResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstText, secondText);
    }

}
