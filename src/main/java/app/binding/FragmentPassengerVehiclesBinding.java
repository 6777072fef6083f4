/*
 * Gives typed access to fragment_passenger_vehicles: inflate builds the tree with a LinearLayout
 * root and bind finds seven required descendants by ID, passing them to the constructor. A missing
 * ID makes bind throw a NullPointerException with the resource name, and a root of another type
 * fails the cast. Both the with-data and without-data layouts are bound together, so which of them
 * is visible is left to the code that uses the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_passenger_vehicles.xml: the declared vehicle, or the empty state with an add button.
 */
public final class FragmentPassengerVehiclesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Container for the case with data; bind finds it and recyclerView independently, anywhere
     * beneath the root.
     */
    @NonNull
    public final LinearLayout layoutWithData;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Container for the empty case; both containers are always bound, whatever is shown.
     */
    @NonNull
    public final LinearLayout layoutWithoutData;

    @NonNull
    public final MaterialButton addNew;

    /**
     * Found under reset_button; the save and submit buttons below go through the same required
     * lookup.
     */
    @NonNull
    public final MaterialButton resetButton;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Assigns fields without checks; a caller using it directly must supply all eight views.
     */
    public FragmentPassengerVehiclesBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutWithData, @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutWithoutData, @NonNull MaterialButton addNew, @NonNull MaterialButton resetButton, @NonNull MaterialButton saveButton, @NonNull MaterialButton submitButton) {
      this.root = root;
      this.layoutWithData = layoutWithData;
      this.recyclerView = recyclerView;
      this.layoutWithoutData = layoutWithoutData;
      this.addNew = addNew;
      this.resetButton = resetButton;
      this.saveButton = saveButton;
      this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent, so the root is left unattached and without layout params from a
     * container.
     */
    @NonNull
    public static FragmentPassengerVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassengerVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // attachToRoot is false so parent supplies only layout params; attaching is done by addView
      // when attachToParent is true, which needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_passenger_vehicles, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentPassengerVehiclesBinding bind(@NonNull View rootView) {
      // Each lookup searches beneath rootView in field order; the first miss throws and ends bind.
      LinearLayout layoutWithData = ViewBindings.findChildViewById(rootView, R.id.layout_with_data);
      if (layoutWithData == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_with_data));
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
      LinearLayout layoutWithoutData = ViewBindings.findChildViewById(rootView, R.id.layout_without_data);
      if (layoutWithoutData == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_without_data));
      MaterialButton addNew = ViewBindings.findChildViewById(rootView, R.id.add_new);
      if (addNew == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.add_new));
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, R.id.reset_button);
      if (resetButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reset_button));
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, R.id.save_button);
      if (saveButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.save_button));
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.submit_button));
      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type.
      return new FragmentPassengerVehiclesBinding((LinearLayout) rootView, layoutWithData, recyclerView, layoutWithoutData, addNew, resetButton, saveButton, submitButton);
    }
}
