/*
 * Gives typed access to the fifteen views of declaration_step_3, plus a second reference,
 * arrivalDateField, to the arrival date TextInputLayout. bind looks up fourteen children by their
 * snake_case ids and throws NullPointerException on the first one that is absent. It then casts
 * the root to LinearLayout and passes everything to the constructor, which copies the date layout
 * into both fields. inflate only creates the layout unattached, optionally adds it to a parent,
 * and defers to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.zensazo.smartcustoms.R;

/**
 * Binding of declaration_step_3.xml: direction (entering/leaving), countries, transport type, arrival date and flight.
 */
public final class DeclarationStep3Binding implements ViewBinding {
    /**
     * bind casts the view it is given rather than looking it up, so the layout's outermost element
     * must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as a LinearLayout rather than a MaterialButton, so button-only API such as icon or
     * stroke setters is not available on it.
     */
    @NonNull
    public final LinearLayout buttonEntering;

    @NonNull
    public final ImageView imageEntering;

    @NonNull
    public final TextView textEntering;

    @NonNull
    public final LinearLayout layoutLeaving;

    @NonNull
    public final ImageView imageLeaving;

    @NonNull
    public final TextView textLeaving;

    @NonNull
    public final TextInputLayout textInputLayoutCountryFrom;

    @NonNull
    public final TextInputLayout textInputLayoutCountryTo;

    @NonNull
    public final LinearLayout layoutTransportType;

    /**
     * This class sets no adapter or layout manager; the caller must set both before the list shows
     * any items.
     */
    @NonNull
    public final RecyclerView recyclerTransportTypes;

    /**
     * The field name keeps the lowercase l of its id text_inputlayout_arrival_date;
     * arrivalDateField below points to this same object.
     */
    @NonNull
    public final TextInputLayout textInputlayoutArrivalDate;

    @NonNull
    public final TextInputLayout textInputLayoutFlightNumber;

    @NonNull
    public final MaterialButton buttonBack;

    @NonNull
    public final MaterialButton buttonNext;

    // The arrival date field under the name the shared date listener uses.
    @NonNull public final TextInputLayout arrivalDateField;

    /**
     * Takes fifteen views. arrivalDateField has no parameter of its own and is filled from
     * textInputlayoutArrivalDate, so the two fields are always the same instance and a direct
     * caller cannot make them differ.
     */
    public DeclarationStep3Binding(@NonNull LinearLayout root, @NonNull LinearLayout buttonEntering, @NonNull ImageView imageEntering, @NonNull TextView textEntering, @NonNull LinearLayout layoutLeaving, @NonNull ImageView imageLeaving, @NonNull TextView textLeaving, @NonNull TextInputLayout textInputLayoutCountryFrom, @NonNull TextInputLayout textInputLayoutCountryTo, @NonNull LinearLayout layoutTransportType, @NonNull RecyclerView recyclerTransportTypes, @NonNull TextInputLayout textInputlayoutArrivalDate, @NonNull TextInputLayout textInputLayoutFlightNumber, @NonNull MaterialButton buttonBack, @NonNull MaterialButton buttonNext) {
      this.root = root;
      this.buttonEntering = buttonEntering;
      this.imageEntering = imageEntering;
      this.textEntering = textEntering;
      this.layoutLeaving = layoutLeaving;
      this.imageLeaving = imageLeaving;
      this.textLeaving = textLeaving;
      this.textInputLayoutCountryFrom = textInputLayoutCountryFrom;
      this.textInputLayoutCountryTo = textInputLayoutCountryTo;
      this.layoutTransportType = layoutTransportType;
      this.recyclerTransportTypes = recyclerTransportTypes;
      this.textInputlayoutArrivalDate = textInputlayoutArrivalDate;
      // Assigns the second reference from the same argument; without this line the final field
      // would be left unassigned and the class would not compile.
      this.arrivalDateField = textInputlayoutArrivalDate;
      this.textInputLayoutFlightNumber = textInputLayoutFlightNumber;
      this.buttonBack = buttonBack;
      this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the root are dropped; callers that have
     * a container use the three-argument form.
     */
    @NonNull
    public static DeclarationStep3Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflating unattached keeps the return value as the step layout's own root, which bind needs
     * to cast. Passing attachToParent true needs a non-null parent, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static DeclarationStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      View root = inflater.inflate(R.layout.declaration_step_3, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Looks up the fourteen children in field order using the layout's snake_case ids, which
     * differ from the camelCase field names, so an id renamed in the XML must be matched here. The
     * first lookup that returns null throws with that id's resource name.
     */
    @NonNull
    public static DeclarationStep3Binding bind(@NonNull View rootView) {
      LinearLayout buttonEntering = ViewBindings.findChildViewById(rootView, R.id.button_entering);
      if (buttonEntering == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button_entering));
      ImageView imageEntering = ViewBindings.findChildViewById(rootView, R.id.image_entering);
      if (imageEntering == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_entering));
      TextView textEntering = ViewBindings.findChildViewById(rootView, R.id.text_entering);
      if (textEntering == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_entering));
      LinearLayout layoutLeaving = ViewBindings.findChildViewById(rootView, R.id.layout_leaving);
      if (layoutLeaving == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_leaving));
      ImageView imageLeaving = ViewBindings.findChildViewById(rootView, R.id.image_leaving);
      if (imageLeaving == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_leaving));
      TextView textLeaving = ViewBindings.findChildViewById(rootView, R.id.text_leaving);
      if (textLeaving == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_leaving));
      TextInputLayout textInputLayoutCountryFrom = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_country_from);
      if (textInputLayoutCountryFrom == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_country_from));
      TextInputLayout textInputLayoutCountryTo = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_country_to);
      if (textInputLayoutCountryTo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_country_to));
      LinearLayout layoutTransportType = ViewBindings.findChildViewById(rootView, R.id.layout_transport_type);
      if (layoutTransportType == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_transport_type));
      RecyclerView recyclerTransportTypes = ViewBindings.findChildViewById(rootView, R.id.recycler_transport_types);
      if (recyclerTransportTypes == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_transport_types));
      TextInputLayout textInputlayoutArrivalDate = ViewBindings.findChildViewById(rootView, R.id.text_inputlayout_arrival_date);
      if (textInputlayoutArrivalDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_inputlayout_arrival_date));
      TextInputLayout textInputLayoutFlightNumber = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_flight_number);
      if (textInputLayoutFlightNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_flight_number));
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, R.id.button_back);
      if (buttonBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button_back));
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, R.id.button_next);
      if (buttonNext == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button_next));
      // arrivalDateField is not passed here because the constructor derives it. A root that is not
      // a LinearLayout throws ClassCastException at this cast.
      return new DeclarationStep3Binding((LinearLayout) rootView, buttonEntering, imageEntering, textEntering, layoutLeaving, imageLeaving, textLeaving, textInputLayoutCountryFrom, textInputLayoutCountryTo, layoutTransportType, recyclerTransportTypes, textInputlayoutArrivalDate, textInputLayoutFlightNumber, buttonBack, buttonNext);
    }
}
