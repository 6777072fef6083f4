/*
 * Gives typed access to one item layout: a root LinearLayout and seven text views for the
 * operation date, type and name, the pay date, amount, dept and extra payment. Creating the layout
 * through inflate and wrapping an existing view through bind both end in bind, which finds every
 * child by id and stops at the first one that is absent. The fields are final, so a binding points
 * at the same views for its whole life; showing new content means writing new text into those
 * views, not swapping them.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout electron_account_sheet_item.xml. */
public final class CyneRioSheetItemBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView operationDate;

    @NonNull
    public final android.widget.TextView operationType;

    @NonNull
    public final android.widget.TextView operationName;

    @NonNull
    public final android.widget.TextView payDate;

    @NonNull
    public final android.widget.TextView amount;

    @NonNull
    public final android.widget.TextView dept;

    @NonNull
    public final android.widget.TextView extraPayment;

    /**
     * Takes the views in the same order that bind finds them, and does no null checks of its own.
     */
    public CyneRioSheetItemBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView operationDate, @NonNull android.widget.TextView operationType, @NonNull android.widget.TextView operationName, @NonNull android.widget.TextView payDate, @NonNull android.widget.TextView amount, @NonNull android.widget.TextView dept, @NonNull android.widget.TextView extraPayment) {
      this.root = root;
      this.operationDate = operationDate;
      this.operationType = operationType;
      this.operationName = operationName;
      this.payDate = payDate;
      this.amount = amount;
      this.dept = dept;
      this.extraPayment = extraPayment;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static CyneRioSheetItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Passing a null parent means the root's layout attributes that need a parent's layout
      // parameters are not applied.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CyneRioSheetItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToParent is never forwarded to the inflater, which would otherwise return the parent
      // instead of this layout's root. Attachment happens in the next step instead and needs a
      // non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.electron_account_sheet_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CyneRioSheetItemBinding bind(@NonNull android.view.View rootView) {
      // Lookups run in field order; for example, if sheet_pay_date and sheet_dept were both
      // absent, the exception names sheet_pay_date, because the method stops at the first failure.
      android.widget.TextView operationDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sheet_operation_date);
      if (operationDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sheet_operation_date));
      android.widget.TextView operationType = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sheet_operation_type);
      if (operationType == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sheet_operation_type));
      android.widget.TextView operationName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sheet_operation_name);
      if (operationName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sheet_operation_name));
      android.widget.TextView payDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sheet_pay_date);
      if (payDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sheet_pay_date));
      android.widget.TextView amount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sheet_amount);
      if (amount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sheet_amount));
      android.widget.TextView dept = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sheet_dept);
      if (dept == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sheet_dept));
      android.widget.TextView extraPayment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sheet_extra_payment);
      if (extraPayment == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sheet_extra_payment));
      // rootView must itself be a LinearLayout, or the cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new CyneRioSheetItemBinding((android.widget.LinearLayout) rootView, operationDate, operationType, operationName, payDate, amount, dept, extraPayment);
    }

}
