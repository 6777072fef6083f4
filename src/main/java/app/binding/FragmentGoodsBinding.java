/*
 * Gives typed access to the form for one luggage item and exposes three of its views twice, under
 * their layout-based names and again under the names the item listeners use. inflate builds the
 * tree and calls bind, which finds eighteen children by id, throws at the first one missing, and
 * passes them to the constructor. The constructor fills each alias field from the same argument as
 * its counterpart, so both names always point at one widget. The form has save and cancel buttons,
 * and reading their clicks is left to the code holding the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_goods.xml: one luggage item (groups, description, quantity and unit, invoice price, temporary import with return date, licence, IMEI numbers).
 */
public final class FragmentGoodsBinding implements ViewBinding {
    /**
     * The root is not looked up by id; bind casts the view it was given to LinearLayout and stores
     * it here.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextInputLayout mainGroupLayout;

    @NonNull
    public final TextInputLayout subGroupLayout;

    @NonNull
    public final TextInputLayout subGroup2Layout;

    @NonNull
    public final TextInputLayout goodsDescriptionLayout;

    @NonNull
    public final TextInputLayout quantityLayout;

    @NonNull
    public final TextInputLayout quantityUnitLayout;

    @NonNull
    public final TextInputLayout invoicePriceLayout;

    /**
     * Each CheckBox is a plain field next to the layouts it sits near; checking it changes no
     * other view through this class.
     */
    @NonNull
    public final CheckBox temporarySt;

    @NonNull
    public final TextInputLayout returnDateLayout;

    @NonNull
    public final CheckBox checkedLicense;

    @NonNull
    public final TextInputLayout licenseOrganisationLayout;

    @NonNull
    public final TextInputLayout licenseNumberLayout;

    @NonNull
    public final TextInputLayout licenseDateLayout;

    @NonNull
    public final CheckBox checkedImei;

    /**
     * Looked up by the id imei; the next field uses the id imai, and the two are separate views.
     */
    @NonNull
    public final TextInputLayout imei;

    @NonNull
    public final TextInputLayout imai;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialButton btnCancel;

    // The same views under the names the item listeners use.
    @NonNull public final CheckBox hasImeiCheckBox;
    /**
     * Declares two fields at once; imei1Layout holds the same object as imei, and imei2Layout the
     * same as imai.
     */
    @NonNull public final TextInputLayout imei1Layout, imei2Layout;

    /**
     * Takes nineteen view arguments; the three alias fields have no arguments of their own, so a
     * direct caller cannot make an alias differ from its counterpart.
     */
    public FragmentGoodsBinding(@NonNull LinearLayout root, @NonNull TextInputLayout mainGroupLayout, @NonNull TextInputLayout subGroupLayout, @NonNull TextInputLayout subGroup2Layout, @NonNull TextInputLayout goodsDescriptionLayout, @NonNull TextInputLayout quantityLayout, @NonNull TextInputLayout quantityUnitLayout, @NonNull TextInputLayout invoicePriceLayout, @NonNull CheckBox temporarySt, @NonNull TextInputLayout returnDateLayout, @NonNull CheckBox checkedLicense, @NonNull TextInputLayout licenseOrganisationLayout, @NonNull TextInputLayout licenseNumberLayout, @NonNull TextInputLayout licenseDateLayout, @NonNull CheckBox checkedImei, @NonNull TextInputLayout imei, @NonNull TextInputLayout imai, @NonNull MaterialButton btnSave, @NonNull MaterialButton btnCancel) {
      this.root = root;
      this.mainGroupLayout = mainGroupLayout;
      this.subGroupLayout = subGroupLayout;
      this.subGroup2Layout = subGroup2Layout;
      this.goodsDescriptionLayout = goodsDescriptionLayout;
      this.quantityLayout = quantityLayout;
      this.quantityUnitLayout = quantityUnitLayout;
      this.invoicePriceLayout = invoicePriceLayout;
      this.temporarySt = temporarySt;
      this.returnDateLayout = returnDateLayout;
      this.checkedLicense = checkedLicense;
      this.licenseOrganisationLayout = licenseOrganisationLayout;
      this.licenseNumberLayout = licenseNumberLayout;
      this.licenseDateLayout = licenseDateLayout;
      this.checkedImei = checkedImei;
      this.imei = imei;
      this.imai = imai;
      this.btnSave = btnSave;
      this.btnCancel = btnCancel;
      // Because the aliases are final and set from the same arguments, each one is identical (==)
      // to its counterpart for the life of the binding; pointing either name at another view takes
      // a new binding.
      this.hasImeiCheckBox = checkedImei;
      this.imei1Layout = imei;
      this.imei2Layout = imai;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root has no container layout params and is attached
      // nowhere until the caller adds it.
      return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it after
     * inflation.
     */
    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Passing false makes the call return the inflated LinearLayout rather than parent, which is
      // the view bind must receive.
      View root = inflater.inflate(R.layout.fragment_goods, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Resolves the children in field order and stops at the first missing id with a
     * NullPointerException naming it. The alias fields need no lookups of their own, because the
     * constructor derives them.
     */
    @NonNull
    public static FragmentGoodsBinding bind(@NonNull View rootView) {
      TextInputLayout mainGroupLayout = ViewBindings.findChildViewById(rootView, R.id.main_group_layout);
      if (mainGroupLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_group_layout));
      TextInputLayout subGroupLayout = ViewBindings.findChildViewById(rootView, R.id.sub_group_layout);
      if (subGroupLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sub_group_layout));
      TextInputLayout subGroup2Layout = ViewBindings.findChildViewById(rootView, R.id.sub_group2_layout);
      if (subGroup2Layout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sub_group2_layout));
      TextInputLayout goodsDescriptionLayout = ViewBindings.findChildViewById(rootView, R.id.goods_description_layout);
      if (goodsDescriptionLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.goods_description_layout));
      TextInputLayout quantityLayout = ViewBindings.findChildViewById(rootView, R.id.quantity_layout);
      if (quantityLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.quantity_layout));
      TextInputLayout quantityUnitLayout = ViewBindings.findChildViewById(rootView, R.id.quantity_unit_layout);
      if (quantityUnitLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.quantity_unit_layout));
      TextInputLayout invoicePriceLayout = ViewBindings.findChildViewById(rootView, R.id.invoice_price_layout);
      if (invoicePriceLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.invoice_price_layout));
      // findChildViewById is generic, so a view of another class at this id would fail with a
      // ClassCastException on assignment rather than with the missing-view message.
      CheckBox temporarySt = ViewBindings.findChildViewById(rootView, R.id.temporary_st);
      if (temporarySt == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.temporary_st));
      TextInputLayout returnDateLayout = ViewBindings.findChildViewById(rootView, R.id.return_date_layout);
      if (returnDateLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.return_date_layout));
      CheckBox checkedLicense = ViewBindings.findChildViewById(rootView, R.id.checked_license);
      if (checkedLicense == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checked_license));
      TextInputLayout licenseOrganisationLayout = ViewBindings.findChildViewById(rootView, R.id.license_organisation_layout);
      if (licenseOrganisationLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.license_organisation_layout));
      TextInputLayout licenseNumberLayout = ViewBindings.findChildViewById(rootView, R.id.license_number_layout);
      if (licenseNumberLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.license_number_layout));
      TextInputLayout licenseDateLayout = ViewBindings.findChildViewById(rootView, R.id.license_date_layout);
      if (licenseDateLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.license_date_layout));
      CheckBox checkedImei = ViewBindings.findChildViewById(rootView, R.id.checked_imei);
      if (checkedImei == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checked_imei));
      TextInputLayout imei = ViewBindings.findChildViewById(rootView, R.id.imei);
      if (imei == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imei));
      TextInputLayout imai = ViewBindings.findChildViewById(rootView, R.id.imai);
      if (imai == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imai));
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
      if (btnSave == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_save));
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_cancel));
      // Runs only after all eighteen lookups succeed; the aliases are set inside the constructor,
      // and a root that is not a LinearLayout fails this cast.
      return new FragmentGoodsBinding((LinearLayout) rootView, mainGroupLayout, subGroupLayout, subGroup2Layout, goodsDescriptionLayout, quantityLayout, quantityUnitLayout, invoicePriceLayout, temporarySt, returnDateLayout, checkedLicense, licenseOrganisationLayout, licenseNumberLayout, licenseDateLayout, checkedImei, imei, imai, btnSave, btnCancel);
    }
}
