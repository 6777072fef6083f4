/*
 * Holds the views of the security screen layout: a LinearLayout root, a status text, a pin_dots
 * text view, digit buttons 0 to 9, a biometric button and a delete button. bind resolves each view
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find;
 * inflate creates the layout and passes it to bind. The four digit-field getters work differently.
 * They are not resolved in bind but searched under root on every call, so they may return null and
 * repeat the search each time.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_security.xml. */
public final class ActivitySecurityBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView pinDots;

    /**
     * All twelve buttons share one type, so the compiler cannot catch one button being wired where
     * another belongs.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton button1;

    @NonNull
    public final com.google.android.material.button.MaterialButton button2;

    @NonNull
    public final com.google.android.material.button.MaterialButton button3;

    @NonNull
    public final com.google.android.material.button.MaterialButton button4;

    @NonNull
    public final com.google.android.material.button.MaterialButton button5;

    @NonNull
    public final com.google.android.material.button.MaterialButton button6;

    @NonNull
    public final com.google.android.material.button.MaterialButton button7;

    @NonNull
    public final com.google.android.material.button.MaterialButton button8;

    @NonNull
    public final com.google.android.material.button.MaterialButton button9;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBiometric;

    @NonNull
    public final com.google.android.material.button.MaterialButton button0;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonDelete;

    /**
     * Parameters are positional and most have the same type. Swapping two still compiles but mixes
     * up the buttons. bind passes them in field order, with buttonBiometric between button9 and
     * button0.
     */
    public ActivitySecurityBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView statusText, @NonNull android.widget.TextView pinDots, @NonNull com.google.android.material.button.MaterialButton button1, @NonNull com.google.android.material.button.MaterialButton button2, @NonNull com.google.android.material.button.MaterialButton button3, @NonNull com.google.android.material.button.MaterialButton button4, @NonNull com.google.android.material.button.MaterialButton button5, @NonNull com.google.android.material.button.MaterialButton button6, @NonNull com.google.android.material.button.MaterialButton button7, @NonNull com.google.android.material.button.MaterialButton button8, @NonNull com.google.android.material.button.MaterialButton button9, @NonNull com.google.android.material.button.MaterialButton buttonBiometric, @NonNull com.google.android.material.button.MaterialButton button0, @NonNull com.google.android.material.button.MaterialButton buttonDelete) {
      this.root = root;
      this.statusText = statusText;
      this.pinDots = pinDots;
      this.button1 = button1;
      this.button2 = button2;
      this.button3 = button3;
      this.button4 = button4;
      this.button5 = button5;
      this.button6 = button6;
      this.button7 = button7;
      this.button8 = button8;
      this.button9 = button9;
      this.buttonBiometric = buttonBiometric;
      this.button0 = button0;
      this.buttonDelete = buttonDelete;
    }

    /**
     * Returns the root stored at construction, so generic ViewBinding code can reach the layout
     * without knowing this class.
     */
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * No parent and no attaching: the view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The view is inflated detached and then added by hand, so bind always receives the layout's
      // own top view.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.activity_security, parent, false);
      // If attachToParent is true, a null parent throws a NullPointerException here.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivitySecurityBinding bind(@NonNull android.view.View rootView) {
      // Each lookup is followed at once by a null check, so bind stops at the first missing view.
      // getResourceName gives the id's full package:type/name form for the message.
      android.widget.TextView statusText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.status_text);
      if (statusText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.status_text));
      android.widget.TextView pinDots = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_dots);
      if (pinDots == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_dots));
      // Only the id ties a button to its digit: a layout that swaps button_1 and button_2 swaps
      // the fields those digits reach.
      com.google.android.material.button.MaterialButton button1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_1);
      if (button1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_1));
      com.google.android.material.button.MaterialButton button2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_2);
      if (button2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_2));
      com.google.android.material.button.MaterialButton button3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_3);
      if (button3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_3));
      com.google.android.material.button.MaterialButton button4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_4);
      if (button4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_4));
      com.google.android.material.button.MaterialButton button5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_5);
      if (button5 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_5));
      com.google.android.material.button.MaterialButton button6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_6);
      if (button6 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_6));
      com.google.android.material.button.MaterialButton button7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_7);
      if (button7 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_7));
      com.google.android.material.button.MaterialButton button8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_8);
      if (button8 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_8));
      com.google.android.material.button.MaterialButton button9 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_9);
      if (button9 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_9));
      // button_biometric is required like the digits, so a layout without it makes bind throw,
      // whatever the screen later does with its visibility.
      com.google.android.material.button.MaterialButton buttonBiometric = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_biometric);
      if (buttonBiometric == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_biometric));
      com.google.android.material.button.MaterialButton button0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_0);
      if (button0 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_0));
      // Because this id is checked last, when several ids are missing the error names the earliest
      // one in this order, starting with status_text.
      com.google.android.material.button.MaterialButton buttonDelete = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_delete);
      if (buttonDelete == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_delete));
      // The cast requires the layout's top view to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ActivitySecurityBinding((android.widget.LinearLayout) rootView, statusText, pinDots, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonBiometric, button0, buttonDelete);
    }


    /** The four digit fields of the PIN row. */
    public com.google.android.material.textfield.TextInputLayout getFirstDigitLayout() { return root.findViewById(com.zensazo.smartcustoms.R.id.first_digit_layout); }
    public com.google.android.material.textfield.TextInputLayout getSecondDigitLayout() { return root.findViewById(com.zensazo.smartcustoms.R.id.second_digit_layout); }
    /**
     * The four getters keep no cache, so a caller that needs a field often should hold on to the
     * result.
     */
    public com.google.android.material.textfield.TextInputLayout getThirdDigitLayout() { return root.findViewById(com.zensazo.smartcustoms.R.id.third_digit_layout); }
    /**
     * A view with this id that is not a TextInputLayout throws a ClassCastException when this
     * getter returns, because the generic findViewById is cast to the declared return type.
     */
    public com.google.android.material.textfield.TextInputLayout getFourthDigitLayout() { return root.findViewById(com.zensazo.smartcustoms.R.id.fourth_digit_layout); }
}
