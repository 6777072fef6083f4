/*
 * Gives typed access to the views of the profile layout: a scroll view, a round profile image, a
 * camera icon, a name text, five text input layouts and a save button. Callers get an instance
 * either from inflate, which builds the layout, or from bind, which wraps an already inflated
 * root. bind resolves every child by id before anything is built, so a returned binding never
 * holds a null field. The binding only keeps references; filling in text, handling clicks or
 * saving is left to its callers.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout profile.xml. */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ScrollView scrollView;

    /**
     * A CircleImageView from the hdodenhof library rather than a plain ImageView, so the layout
     * must declare that exact class for the lookup to match its type.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageViewProfile;

    @NonNull
    public final android.widget.ImageView imageViewCamera;

    @NonNull
    public final android.widget.TextView userName;

    /**
     * Each of the five TextInputLayout fields is the Material wrapper, not the text field itself;
     * the typed text is reached through its getEditText(), and hints or errors are set on the
     * wrapper.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutName;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSurname;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutCitizenship;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutDocumentNumber;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutBirthDate;

    /**
     * Found by id like the other views; no click listener is attached here, so the owner of the
     * binding must wire the save action.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSave;

    /**
     * Stores the eleven references in the order given and does no lookup or check, so direct
     * callers are responsible for passing non-null views that belong to this layout.
     */
    public ProfileBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ScrollView scrollView, @NonNull de.hdodenhof.circleimageview.CircleImageView imageViewProfile, @NonNull android.widget.ImageView imageViewCamera, @NonNull android.widget.TextView userName, @NonNull com.google.android.material.textfield.TextInputLayout textInputLayoutName, @NonNull com.google.android.material.textfield.TextInputLayout textInputLayoutSurname, @NonNull com.google.android.material.textfield.TextInputLayout textInputLayoutCitizenship, @NonNull com.google.android.material.textfield.TextInputLayout textInputLayoutDocumentNumber, @NonNull com.google.android.material.textfield.TextInputLayout textInputLayoutBirthDate, @NonNull com.google.android.material.button.MaterialButton buttonSave) {
      this.root = root;
      this.scrollView = scrollView;
      this.imageViewProfile = imageViewProfile;
      this.imageViewCamera = imageViewCamera;
      this.userName = userName;
      this.textInputLayoutName = textInputLayoutName;
      this.textInputLayoutSurname = textInputLayoutSurname;
      this.textInputLayoutCitizenship = textInputLayoutCitizenship;
      this.textInputLayoutDocumentNumber = textInputLayoutDocumentNumber;
      this.textInputLayoutBirthDate = textInputLayoutBirthDate;
      this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; without a parent the root receives
     * no layout parameters from one, so sizing falls back to defaults until the view is added
     * somewhere.
     */
    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView with a NullPointerException, so that
     * flag needs a real parent.
     */
    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attachment is always off at inflation so the root can be added by addView below only when
      // the caller asks; the parent is still passed to supply layout parameters.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.profile, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Checks the ten child ids in field order, scroll view first, save button last; the first
     * missing one throws, for example a layout with no text_input_layout_citizenship fails after
     * the name and surname layouts were found, naming that id.
     */
    @NonNull
    public static ProfileBinding bind(@NonNull android.view.View rootView) {
      android.widget.ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.scroll_view);
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.scroll_view));
      de.hdodenhof.circleimageview.CircleImageView imageViewProfile = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_view_profile);
      if (imageViewProfile == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_view_profile));
      android.widget.ImageView imageViewCamera = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_view_camera);
      if (imageViewCamera == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_view_camera));
      android.widget.TextView userName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.user_name);
      if (userName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.user_name));
      com.google.android.material.textfield.TextInputLayout textInputLayoutName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text_input_layout_name);
      if (textInputLayoutName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text_input_layout_name));
      com.google.android.material.textfield.TextInputLayout textInputLayoutSurname = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text_input_layout_surname);
      if (textInputLayoutSurname == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text_input_layout_surname));
      com.google.android.material.textfield.TextInputLayout textInputLayoutCitizenship = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text_input_layout_citizenship);
      if (textInputLayoutCitizenship == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text_input_layout_citizenship));
      com.google.android.material.textfield.TextInputLayout textInputLayoutDocumentNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text_input_layout_document_number);
      if (textInputLayoutDocumentNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text_input_layout_document_number));
      com.google.android.material.textfield.TextInputLayout textInputLayoutBirthDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text_input_layout_birth_date);
      if (textInputLayoutBirthDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text_input_layout_birth_date));
      com.google.android.material.button.MaterialButton buttonSave = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button_save);
      if (buttonSave == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button_save));
      // The root is cast to LinearLayout, so the profile layout's top element must be a
      // LinearLayout or this line throws ClassCastException.
      return new ProfileBinding((android.widget.LinearLayout) rootView, scrollView, imageViewProfile, imageViewCamera, userName, textInputLayoutName, textInputLayoutSurname, textInputLayoutCitizenship, textInputLayoutDocumentNumber, textInputLayoutBirthDate, buttonSave);
    }
}
