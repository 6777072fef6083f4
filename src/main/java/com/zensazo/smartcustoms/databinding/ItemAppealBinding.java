/*
 * Wraps the appeal row layout as typed view references. inflate builds the view tree from
 * item_appeal and hands its root to bind, which looks up every child by id, throws a
 * NullPointerException naming the id of the first one it can't find, and passes all of them to the
 * constructor. The found views stay in final fields, and two sets of getters at the end return
 * those same views under other names.
 */
package com.zensazo.smartcustoms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_appeal.xml. */
public final class ItemAppealBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it is given to ConstraintLayout,
     * so a root of any other type throws ClassCastException.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * First card of the row, also returned by getBtnResponse.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcv1;

    /**
     * Second card of the row, also returned by getBtnDetails.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcv2;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group allDataGroup;

    @NonNull
    public final android.widget.TextView issueDateValue;

    @NonNull
    public final android.widget.TextView numberValue;

    @NonNull
    public final android.widget.TextView statusValue;

    /** The row's views under the names the shared click handler reads them by. */
    public android.widget.TextView getTextDate() {
      return issueDateValue;
    }

    /**
     * The number field serves as the title, so getTextTitle and getTvType return the same
     * TextView.
     */
    public android.widget.TextView getTextTitle() {
      return numberValue;
    }

    public android.widget.TextView getTextStatus() {
      return statusValue;
    }

    /**
     * Stores the views without checking them; bind has already checked each one for null before it
     * calls this.
     */
    public ItemAppealBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull com.google.android.material.card.MaterialCardView mcv1, @NonNull com.google.android.material.card.MaterialCardView mcv2, @NonNull androidx.constraintlayout.widget.Group allDataGroup, @NonNull android.widget.TextView issueDateValue, @NonNull android.widget.TextView numberValue, @NonNull android.widget.TextView statusValue) {
      this.root = root;
      this.mcv1 = mcv1;
      this.mcv2 = mcv2;
      this.allDataGroup = allDataGroup;
      this.issueDateValue = issueDateValue;
      this.numberValue = numberValue;
      this.statusValue = statusValue;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemAppealBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // No parent is given, so the root is neither attached nor given layout params from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppealBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflating never attaches, so the result is always the layout's own root; with
      // attachToParent true, parent must be non-null, since addView is called on it.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_appeal, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemAppealBinding bind(@NonNull android.view.View rootView) {
      // findChildViewById searches the root's descendants by id; the exception message carries the
      // resource name of the missing id.
      com.google.android.material.card.MaterialCardView mcv1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.mcv1);
      if (mcv1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.mcv1));
      com.google.android.material.card.MaterialCardView mcv2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.mcv2);
      if (mcv2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.mcv2));
      androidx.constraintlayout.widget.Group allDataGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.all_data_group);
      if (allDataGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.all_data_group));
      android.widget.TextView issueDateValue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.issue_date_value);
      if (issueDateValue == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.issue_date_value));
      android.widget.TextView numberValue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.number_value);
      if (numberValue == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.number_value));
      android.widget.TextView statusValue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.status_value);
      if (statusValue == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.status_value));
      return new ItemAppealBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, mcv1, mcv2, allDataGroup, issueDateValue, numberValue, statusValue);
    }

    /**
     * These aliases map status, date and number to their TextViews, and the Group and the two
     * cards as plain Views.
     */
    public android.widget.TextView getTvStatus() { return statusValue; }
    public android.widget.TextView getTvDate() { return issueDateValue; }
    public android.widget.TextView getTvType() { return numberValue; }
    public android.view.View getTvDocType() { return allDataGroup; }
    public android.view.View getBtnResponse() { return mcv1; }
    public android.view.View getBtnDetails() { return mcv2; }
}
