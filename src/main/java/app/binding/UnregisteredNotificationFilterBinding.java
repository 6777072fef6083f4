/*
 * Gives typed access to the filter form of unregistered notifications: two text input layouts and
 * the apply and reset buttons, under a LinearLayout root. inflate creates the view, using the
 * parent only for layout params, attaches it by hand if asked, and passes it to bind. bind
 * resolves the ids and builds the binding. A missing id stops bind with a NullPointerException
 * naming that id, so bind never returns a half-filled binding.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_unregistered_notification_filter.xml. */
public final class UnregisteredNotificationFilterBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * The wrapper layout, not the edit field inside it; the entered text is read through the
     * layout's edit text.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tin;

    /**
     * Also a TextInputLayout wrapper, found under the id registration_number.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registrationNumber;

    @NonNull
    public final com.google.android.material.button.MaterialButton applyButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton resetButton;

    public UnregisteredNotificationFilterBinding(@NonNull android.widget.LinearLayout root, @NonNull com.google.android.material.textfield.TextInputLayout tin, @NonNull com.google.android.material.textfield.TextInputLayout registrationNumber, @NonNull com.google.android.material.button.MaterialButton applyButton, @NonNull com.google.android.material.button.MaterialButton resetButton) {
      this.root = root;
      this.tin = tin;
      this.registrationNumber = registrationNumber;
      this.applyButton = applyButton;
      this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static UnregisteredNotificationFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and no attach, so the root's layout_ attributes are not turned
      // into layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static UnregisteredNotificationFilterBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attach is passed as false whatever attachToParent says, so the returned view is this
      // layout's root, which bind needs; letting the inflater attach would hand bind the parent
      // instead.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_unregistered_notification_filter, parent, false);
      // Requires a non-null parent when true; addView on a null parent throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static UnregisteredNotificationFilterBinding bind(@NonNull android.view.View rootView) {
      // Each id is looked up under rootView and checked at once, in the order tin,
      // registration_number, apply_button, reset_button; the first absent one is the one reported.
      com.google.android.material.textfield.TextInputLayout tin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tin);
      if (tin == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tin));
      com.google.android.material.textfield.TextInputLayout registrationNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.registration_number);
      if (registrationNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.registration_number));
      com.google.android.material.button.MaterialButton applyButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.apply_button);
      if (applyButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.apply_button));
      com.google.android.material.button.MaterialButton resetButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.reset_button);
      if (resetButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.reset_button));
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UnregisteredNotificationFilterBinding((android.widget.LinearLayout) rootView, tin, registrationNumber, applyButton, resetButton);
    }
}
