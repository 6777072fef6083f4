/*
 * Binds the gooen_step_3 layout: a LinearLayout root with a title text, four pairs each made of a
 * LinearLayout and a TextView, and one action button. inflate creates the tree and passes it to
 * bind. bind resolves all ten children by ID and builds the holder through the constructor. Screen
 * code sets the texts and reaches each pair's container through its layout field.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout gooen_step_3.xml. */
public final class GooenStep3Binding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Found by ID gooen_name_layout, while nameText is found by its own ID. The binding therefore
     * does not require the text to sit inside this container; both are only searched below the
     * root.
     */
    @NonNull
    public final android.widget.LinearLayout nameLayout;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.LinearLayout countryLayout;

    @NonNull
    public final android.widget.TextView countryText;

    @NonNull
    public final android.widget.LinearLayout pinLayout;

    @NonNull
    public final android.widget.TextView pinText;

    /**
     * Bound to ID gooen_code_layout, and gooenText below to gooen_code_text; the field names and
     * IDs differ here.
     */
    @NonNull
    public final android.widget.LinearLayout gooenLayout;

    @NonNull
    public final android.widget.TextView gooenText;

    /**
     * Bound to ID gooen_action_button; the binding attaches no click handling.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    public GooenStep3Binding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView titleText, @NonNull android.widget.LinearLayout nameLayout, @NonNull android.widget.TextView nameText, @NonNull android.widget.LinearLayout countryLayout, @NonNull android.widget.TextView countryText, @NonNull android.widget.LinearLayout pinLayout, @NonNull android.widget.TextView pinText, @NonNull android.widget.LinearLayout gooenLayout, @NonNull android.widget.TextView gooenText, @NonNull com.google.android.material.button.MaterialButton actionButton) {
      this.root = root;
      this.titleText = titleText;
      this.nameLayout = nameLayout;
      this.nameText = nameText;
      this.countryLayout = countryLayout;
      this.countryText = countryText;
      this.pinLayout = pinLayout;
      this.pinText = pinText;
      this.gooenLayout = gooenLayout;
      this.gooenText = gooenText;
      this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static GooenStep3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the root has default layout parameters until
      // added.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static GooenStep3Binding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // false makes the inflater return the layout's own root while still using parent's layout
      // parameters; attaching is left to addView.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.gooen_step_3, parent, false);
      if (attachToParent) {
        // Requires a non-null parent when attachToParent is true, or this throws
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static GooenStep3Binding bind(@NonNull android.view.View rootView) {
      // Each lookup searches below rootView, and the first missing ID throws a
      // NullPointerException naming its resource. A view found under the wrong class throws
      // ClassCastException on assignment.
      android.widget.TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_title_text);
      if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_title_text));
      android.widget.LinearLayout nameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_name_layout);
      if (nameLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_name_layout));
      android.widget.TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_name_text);
      if (nameText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_name_text));
      android.widget.LinearLayout countryLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_country_layout);
      if (countryLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_country_layout));
      android.widget.TextView countryText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_country_text);
      if (countryText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_country_text));
      android.widget.LinearLayout pinLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_pin_layout);
      if (pinLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_pin_layout));
      android.widget.TextView pinText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_pin_text);
      if (pinText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_pin_text));
      android.widget.LinearLayout gooenLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_code_layout);
      if (gooenLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_code_layout));
      android.widget.TextView gooenText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_code_text);
      if (gooenText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_code_text));
      com.google.android.material.button.MaterialButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_action_button);
      if (actionButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_action_button));
      // The root must be a LinearLayout for this cast to succeed.
      return new GooenStep3Binding((android.widget.LinearLayout) rootView, titleText, nameLayout, nameText, countryLayout, countryText, pinLayout, pinText, gooenLayout, gooenText, actionButton);
    }

}
