/*
 * Finds nine views of one list row by id and makes them reachable under many field names. bind
 * runs the lookups in a fixed order and stops at the first missing one. The constructor then
 * points every alias field at the same object as its primary field, so text or listeners set
 * through tvName show on the view also reached as tvTitle. The inflate overloads follow the same
 * pattern as the other bindings. The getters at the end return a few of the views under still
 * other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zensazo.smartcustoms.R;

/**
 * Binding of item_passenger_belonging.xml: one row of a passenger declaration list (goods, currency
 * or vehicle): title, subtitle, a flexbox of tags, an icon and edit/delete buttons. The screens that
 * share this row name its views differently, so each view is also held under those names.
 */
public final class ItemPassengerBelongingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final FlexboxLayout flexboxTags;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final LinearLayout llGoodPrice;

    @NonNull
    public final LinearLayout llGoodDuty;

    // The same views under the names other screens use.
    @NonNull public final TextView textViewTitle, valueText, tvGoodItemBelonging, tvName;
    @NonNull public final TextView label, tvGoodItemHsCode, viewDetails, viewTag;
    @NonNull public final FlexboxLayout layoutChips, flexbox, flexboxGoodDuty, btnRedFlags;
    @NonNull public final ImageView imageViewIcon, icon, imgGoodWeight, layoutIcon;
    @NonNull public final ImageView viewEdit, editButton;
    @NonNull public final ImageView viewDelete, deleteButton;

    public ItemPassengerBelongingBinding(@NonNull LinearLayout root, @NonNull TextView tvTitle,
        @NonNull TextView tvSubtitle, @NonNull FlexboxLayout flexboxTags, @NonNull ImageView ivIcon,
        @NonNull ImageView btnEdit, @NonNull ImageView btnDelete, @NonNull LinearLayout llGoodPrice,
        @NonNull LinearLayout llGoodDuty) {
      this.root = root;
      this.tvTitle = tvTitle;
      this.tvSubtitle = tvSubtitle;
      this.flexboxTags = flexboxTags;
      this.ivIcon = ivIcon;
      this.btnEdit = btnEdit;
      this.btnDelete = btnDelete;
      this.llGoodPrice = llGoodPrice;
      this.llGoodDuty = llGoodDuty;
      // Chained assignment runs right to left, so all four fields receive the same tvTitle
      // reference; no new views are made, and each alias is as final and non-null as the primary
      // field.
      this.textViewTitle = this.valueText = this.tvGoodItemBelonging = this.tvName = tvTitle;
      this.label = this.tvGoodItemHsCode = this.viewDetails = this.viewTag = tvSubtitle;
      // btnRedFlags and the other three names here all hold the one flexbox of tags, not separate
      // views.
      this.layoutChips = this.flexbox = this.flexboxGoodDuty = this.btnRedFlags = flexboxTags;
      this.imageViewIcon = this.icon = this.imgGoodWeight = this.layoutIcon = ivIcon;
      this.viewEdit = this.editButton = btnEdit;
      this.viewDelete = this.deleteButton = btnDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemPassengerBelongingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassengerBelongingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is not passed to the inflater; the view is added below with addView, which
      // needs a non-null parent when the flag is true.
      View root = inflater.inflate(R.layout.item_passenger_belonging, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemPassengerBelongingBinding bind(@NonNull View rootView) {
      // id is declared outside the labeled block so that after a break it still holds the id whose
      // lookup failed.
      int id;
      // Each step sets id before searching, and the first null result breaks out of missingId,
      // skipping the remaining lookups and the constructor. Example: if tv_title and tv_subtitle
      // are found but flexbox_tags is not, id equals R.id.flexbox_tags at the break and the error
      // names that resource.
      missingId: {
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) break missingId;
        id = R.id.tv_subtitle;
        TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubtitle == null) break missingId;
        id = R.id.flexbox_tags;
        FlexboxLayout flexboxTags = ViewBindings.findChildViewById(rootView, id);
        if (flexboxTags == null) break missingId;
        id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) break missingId;
        id = R.id.btn_edit;
        ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
        if (btnEdit == null) break missingId;
        id = R.id.btn_delete;
        ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete == null) break missingId;
        id = R.id.ll_good_price;
        LinearLayout llGoodPrice = ViewBindings.findChildViewById(rootView, id);
        if (llGoodPrice == null) break missingId;
        id = R.id.ll_good_duty;
        LinearLayout llGoodDuty = ViewBindings.findChildViewById(rootView, id);
        if (llGoodDuty == null) break missingId;
        // Reached only when all eight lookups succeeded; rootView itself must be a LinearLayout
        // for the cast.
        return new ItemPassengerBelongingBinding((LinearLayout) rootView, tvTitle, tvSubtitle,
            flexboxTags, ivIcon, btnEdit, btnDelete, llGoodPrice, llGoodDuty);
      }
      // Reached only through a break; resolves the failing id to its full resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Returns the subtitle view, the same object as tvSubtitle and its aliases.
     */
    public android.widget.TextView getTvSeries() { return tvSubtitle; }
    /**
     * Returns llGoodDuty typed only as View; casting it to TextView would fail, since it is a
     * LinearLayout.
     */
    public android.view.View getTvStatus() { return llGoodDuty; }
    /**
     * Likewise returns llGoodPrice, a LinearLayout, as a View.
     */
    public android.view.View getTvCount() { return llGoodPrice; }
    /**
     * Returns btnEdit as a View, the same object as viewEdit and editButton.
     */
    public android.view.View getIvEdit() { return btnEdit; }
    public android.view.View getIvDelete() { return btnDelete; }
}
