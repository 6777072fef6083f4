/*
 * Holds the root and five child views of dialog_calculation_result: titleText, usdCourseText, a
 * RecyclerView, totalText and a close button. The ids that bind looks up carry a calc_result_
 * prefix and do not match the field names one to one. An instance is made either through inflate,
 * which adds the view to a parent only on request, or through bind on an existing view. bind
 * throws on the first missing id before the constructor runs.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_calculation_result.xml. */
public final class DialogCalculationResultBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView usdCourseText;

    /**
     * This class sets no adapter or layout manager on it; the caller sets both before any rows
     * appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView totalText;

    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;

    /**
     * Plainly assigns views that are already resolved, with no checks; only bind ensures none is
     * null.
     */
    public DialogCalculationResultBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView usdCourseText, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView totalText, @NonNull com.google.android.material.button.MaterialButton closeButton) {
      this.root = root;
      this.titleText = titleText;
      this.usdCourseText = usdCourseText;
      this.recyclerView = recyclerView;
      this.totalText = totalText;
      this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Forwards to the three-argument form with no parent, so the root's layout_ attributes are not
     * applied.
     */
    @NonNull
    public static DialogCalculationResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the return value is this layout's root. With attachToParent true it
     * then calls addView on parent, which must not be null.
     */
    @NonNull
    public static DialogCalculationResultBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.dialog_calculation_result, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Maps ids to fields: calc_result_title to titleText, calc_result_usd to usdCourseText,
     * calc_result_list to recyclerView, calc_result_total to totalText, and calc_result_close to
     * closeButton. The first id not found throws NullPointerException with its resource name, so
     * renaming any of these ids in the layout must be matched here.
     */
    @NonNull
    public static DialogCalculationResultBinding bind(@NonNull android.view.View rootView) {
      android.widget.TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_result_title);
      if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_result_title));
      android.widget.TextView usdCourseText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_result_usd);
      if (usdCourseText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_result_usd));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_result_list);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_result_list));
      android.widget.TextView totalText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_result_total);
      if (totalText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_result_total));
      com.google.android.material.button.MaterialButton closeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.calc_result_close);
      if (closeButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.calc_result_close));
      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogCalculationResultBinding((android.widget.LinearLayout) rootView, titleText, usdCourseText, recyclerView, totalText, closeButton);
    }

}
