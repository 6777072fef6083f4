/*
 * Gives typed access to the filter form in electron_page_filter: three text input layouts and two
 * buttons under a LinearLayout root. inflate builds the tree and passes it to bind. bind finds
 * each view by id under the root, throws a NullPointerException naming the first missing id, and
 * casts the root before constructing the instance.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout electron_page_filter.xml. */
public final class ElectronPageFilterBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout; the five other fields are its
     * descendants.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilDateRange;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilOperationType;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilGbNo;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSearch;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnResetFilter;

    /**
     * Three TextInputLayout and two MaterialButton parameters share types, so swapping two of them
     * still compiles and points a field at the wrong view. bind passes them in the correct order.
     */
    public ElectronPageFilterBinding(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout tilDateRange, @NonNull com.google.android.material.textfield.TextInputLayout tilOperationType, @NonNull com.google.android.material.textfield.TextInputLayout tilGbNo, @NonNull com.google.android.material.button.MaterialButton btnSearch, @NonNull com.google.android.material.button.MaterialButton btnResetFilter) {
      this.root = root;
      this.tilDateRange = tilDateRange;
      this.tilOperationType = tilOperationType;
      this.tilGbNo = tilGbNo;
      this.btnSearch = btnSearch;
      this.btnResetFilter = btnResetFilter;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root has no parent layout
     * params, and the caller must add it to a container.
     */
    @NonNull
    public static ElectronPageFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ElectronPageFilterBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // false is passed and the view is attached by hand, so the value kept is the new root rather
      // than the parent. A given parent still supplies layout params.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.electron_page_filter, parent, false);
      // parent must be non-null when attachToParent is true, since addView is called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ElectronPageFilterBinding bind(@NonNull android.view.View rootView) {
      // The ids are snake_case (til_date_range) and the fields camelCase (tilDateRange). Renaming
      // an id means changing both this lookup and the getResourceName call in the message on the
      // next line.
      com.google.android.material.textfield.TextInputLayout tilDateRange = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.til_date_range);
      if (tilDateRange == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.til_date_range));
      com.google.android.material.textfield.TextInputLayout tilOperationType = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.til_operation_type);
      if (tilOperationType == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.til_operation_type));
      com.google.android.material.textfield.TextInputLayout tilGbNo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.til_gb_no);
      if (tilGbNo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.til_gb_no));
      com.google.android.material.button.MaterialButton btnSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btn_search);
      if (btnSearch == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btn_search));
      com.google.android.material.button.MaterialButton btnResetFilter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btn_reset_filter);
      if (btnResetFilter == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btn_reset_filter));
      // This line is reached only when all five ids were found. A root that is not a LinearLayout
      // then fails here with ClassCastException rather than with a missing-id message.
      return new ElectronPageFilterBinding((android.widget.LinearLayout) rootView, tilDateRange, tilOperationType, tilGbNo, btnSearch, btnResetFilter);
    }

}
