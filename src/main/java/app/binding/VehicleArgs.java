/*
 * Collects the form's eight views and its LinearLayout root into one object, so screen code can
 * read and validate the inputs through fields. The inflate overloads create the layout and defer
 * to bind, which looks up all eight ids and only then calls the constructor. A missing id ends
 * bind with a NullPointerException carrying that id's resource name. A root of another type ends
 * it with a ClassCastException, so any instance bind returns is complete.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_add_vehicle.xml (the code names it VehicleArgs): transport reason, brand, model, chassis, engine volume, year.
 */
public final class VehicleArgs implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Each input is referenced by its TextInputLayout wrapper; the edit text and its value are
     * reached through the wrapper, and error text can be set on the wrapper directly.
     */
    @NonNull
    public final TextInputLayout transportReasonLayout;

    @NonNull
    public final TextInputLayout brandLayout;

    @NonNull
    public final TextInputLayout modelLayout;

    @NonNull
    public final TextInputLayout chassisLayout;

    @NonNull
    public final TextInputLayout volumeLayout;

    @NonNull
    public final TextInputLayout issueYearLayout;

    /**
     * Confirm and cancel are plain fields; no listeners are attached here.
     */
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    /**
     * Arguments follow the field order; all are stored as given, with no checks.
     */
    public VehicleArgs(@NonNull LinearLayout root, @NonNull TextInputLayout transportReasonLayout, @NonNull TextInputLayout brandLayout, @NonNull TextInputLayout modelLayout, @NonNull TextInputLayout chassisLayout, @NonNull TextInputLayout volumeLayout, @NonNull TextInputLayout issueYearLayout, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton) {
      this.root = root;
      this.transportReasonLayout = transportReasonLayout;
      this.brandLayout = brandLayout;
      this.modelLayout = modelLayout;
      this.chassisLayout = chassisLayout;
      this.volumeLayout = volumeLayout;
      this.issueYearLayout = issueYearLayout;
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static VehicleArgs inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and attach false, so the root is returned detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleArgs inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Inflates fragment_add_vehicle with attach forced false so the returned view is the form's
      // own root, which bind expects; the parent, if any, only supplies layout params.
      View root = inflater.inflate(R.layout.fragment_add_vehicle, parent, false);
      // A true flag with a null parent throws NullPointerException at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static VehicleArgs bind(@NonNull View rootView) {
      // Lookups run in field order, transport reason through cancel. If, say, brand_layout and
      // cancel_button are both absent, the exception names brand_layout and the lookups after it
      // never run.
      TextInputLayout transportReasonLayout = ViewBindings.findChildViewById(rootView, R.id.transport_reason_layout);
      if (transportReasonLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.transport_reason_layout));
      TextInputLayout brandLayout = ViewBindings.findChildViewById(rootView, R.id.brand_layout);
      if (brandLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.brand_layout));
      TextInputLayout modelLayout = ViewBindings.findChildViewById(rootView, R.id.model_layout);
      if (modelLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.model_layout));
      TextInputLayout chassisLayout = ViewBindings.findChildViewById(rootView, R.id.chassis_layout);
      if (chassisLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.chassis_layout));
      TextInputLayout volumeLayout = ViewBindings.findChildViewById(rootView, R.id.volume_layout);
      if (volumeLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.volume_layout));
      TextInputLayout issueYearLayout = ViewBindings.findChildViewById(rootView, R.id.issue_year_layout);
      if (issueYearLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.issue_year_layout));
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.confirm_button));
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cancel_button));
      // The argument order must match the constructor's parameter order; all six layouts share one
      // type, so swapped arguments would still compile but bind the wrong fields.
      return new VehicleArgs((LinearLayout) rootView, transportReasonLayout, brandLayout, modelLayout, chassisLayout, volumeLayout, issueYearLayout, confirmButton, cancelButton);
    }
}
