/*
 * Binds the bribe_nor_step_1 layout: a linear layout root with two buttons, two linear layouts,
 * two image views, two text views and five text input layouts. Bind resolves these thirteen
 * required children by id and throws on the first missing one. The constructor then copies two of
 * the date layouts into two extra alias fields. Two getters look up name and surname layouts on
 * each call; bind never checks these, so they can return null even though the binding itself was
 * built.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.zensazo.smartcustoms.R;

/**
 * Binding of bribe_nor_step_1.xml: adult/child choice, citizenship, passport numbers and birth dates.
 */
public final class BribeNorStep1Binding implements ViewBinding {
    /**
     * Bind casts the view it is given to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * The close button is the first lookup in bind and btnSubmit the last, so a missing close
     * button is reported before anything else.
     */
    @NonNull
    public final MaterialButton btnClose;

    /**
     * imgAdult and imgChildren are typed LinearLayout; the ImageView fields are imageAdult and
     * imageChild, each bound from its own id.
     */
    @NonNull
    public final LinearLayout imgAdult;

    @NonNull
    public final ImageView imageAdult;

    @NonNull
    public final TextView textViewAdult;

    @NonNull
    public final LinearLayout imgChildren;

    @NonNull
    public final ImageView imageChild;

    @NonNull
    public final TextView textViewChild;

    /**
     * Five text input layouts; the birth date one and the declarant birth date one can also be
     * reached through birthDateField and expiryDateField.
     */
    @NonNull
    public final TextInputLayout textInputLayoutCitizenship;

    @NonNull
    public final TextInputLayout textInputLayoutPassportNumber;

    @NonNull
    public final TextInputLayout textInputLayoutBirthDate;

    @NonNull
    public final TextInputLayout textInputLayoutDeclarantPassportNumber;

    @NonNull
    public final TextInputLayout textInputLayoutDeclarantBirthDate;

    @NonNull
    public final MaterialButton btnSubmit;

    /** The person's name and surname fields (shown only once a person is found), looked up on demand. */
    public TextInputLayout getNameLayout() {
      // Searched under root with findViewById on every call; it returns null when the tree has no
      // view with this id, since bind does not require it.
      return root.findViewById(R.id.step1_name_layout);
    }

    /**
     * The same on-demand lookup for step1_surname_layout, also returning null when that view is
     * absent.
     */
    public TextInputLayout getSurnameLayout() {
      return root.findViewById(R.id.step1_surname_layout);
    }

    // The birth date fields under the names the shared date listener uses.
    @NonNull public final TextInputLayout birthDateField, expiryDateField;

    /**
     * Stores root and the thirteen views as given. birthDateField and expiryDateField are not
     * parameters; they are set from two of the parameters at the end.
     */
    public BribeNorStep1Binding(@NonNull LinearLayout root, @NonNull MaterialButton btnClose, @NonNull LinearLayout imgAdult, @NonNull ImageView imageAdult, @NonNull TextView textViewAdult, @NonNull LinearLayout imgChildren, @NonNull ImageView imageChild, @NonNull TextView textViewChild, @NonNull TextInputLayout textInputLayoutCitizenship, @NonNull TextInputLayout textInputLayoutPassportNumber, @NonNull TextInputLayout textInputLayoutBirthDate, @NonNull TextInputLayout textInputLayoutDeclarantPassportNumber, @NonNull TextInputLayout textInputLayoutDeclarantBirthDate, @NonNull MaterialButton btnSubmit) {
      this.root = root;
      this.btnClose = btnClose;
      this.imgAdult = imgAdult;
      this.imageAdult = imageAdult;
      this.textViewAdult = textViewAdult;
      this.imgChildren = imgChildren;
      this.imageChild = imageChild;
      this.textViewChild = textViewChild;
      this.textInputLayoutCitizenship = textInputLayoutCitizenship;
      this.textInputLayoutPassportNumber = textInputLayoutPassportNumber;
      this.textInputLayoutBirthDate = textInputLayoutBirthDate;
      this.textInputLayoutDeclarantPassportNumber = textInputLayoutDeclarantPassportNumber;
      this.textInputLayoutDeclarantBirthDate = textInputLayoutDeclarantBirthDate;
      this.btnSubmit = btnSubmit;
      // birthDateField is the same object as textInputLayoutBirthDate, and expiryDateField is the
      // same object as textInputLayoutDeclarantBirthDate. A change made through either name
      // affects one and the same view.
      this.birthDateField = textInputLayoutBirthDate;
      this.expiryDateField = textInputLayoutDeclarantBirthDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static BribeNorStep1Binding inflate(@NonNull LayoutInflater inflater) {
      // Null parent and no attach: the view is created detached, without layout params from a
      // parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BribeNorStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Attach is passed as false so inflate returns the new view rather than the parent, and bind
      // receives this layout's own root.
      View root = inflater.inflate(R.layout.bribe_nor_step_1, parent, false);
      if (attachToParent) {
        // When attachToParent is true the parent must be non-null, or this line throws a
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BribeNorStep1Binding bind(@NonNull View rootView) {
      // Lookups follow field order from btn_close to btn_submit. For example, if only
      // text_input_layout_declarant_birth_date is absent, eleven lookups succeed, and bind then
      // throws a NullPointerException naming that resource without checking btn_submit.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_close));
      LinearLayout imgAdult = ViewBindings.findChildViewById(rootView, R.id.img_adult);
      if (imgAdult == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_adult));
      ImageView imageAdult = ViewBindings.findChildViewById(rootView, R.id.image_adult);
      if (imageAdult == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_adult));
      TextView textViewAdult = ViewBindings.findChildViewById(rootView, R.id.text_view_adult);
      if (textViewAdult == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view_adult));
      LinearLayout imgChildren = ViewBindings.findChildViewById(rootView, R.id.img_children);
      if (imgChildren == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_children));
      ImageView imageChild = ViewBindings.findChildViewById(rootView, R.id.image_child);
      if (imageChild == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_child));
      TextView textViewChild = ViewBindings.findChildViewById(rootView, R.id.text_view_child);
      if (textViewChild == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view_child));
      TextInputLayout textInputLayoutCitizenship = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_citizenship);
      if (textInputLayoutCitizenship == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_citizenship));
      TextInputLayout textInputLayoutPassportNumber = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_passport_number);
      if (textInputLayoutPassportNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_passport_number));
      TextInputLayout textInputLayoutBirthDate = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_birth_date);
      if (textInputLayoutBirthDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_birth_date));
      TextInputLayout textInputLayoutDeclarantPassportNumber = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_declarant_passport_number);
      if (textInputLayoutDeclarantPassportNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_declarant_passport_number));
      TextInputLayout textInputLayoutDeclarantBirthDate = ViewBindings.findChildViewById(rootView, R.id.text_input_layout_declarant_birth_date);
      if (textInputLayoutDeclarantBirthDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_input_layout_declarant_birth_date));
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_submit));
      // Reached only after all thirteen children were found; the cast requires a LinearLayout top
      // element, and the constructor then sets the two alias fields.
      return new BribeNorStep1Binding((LinearLayout) rootView, btnClose, imgAdult, imageAdult, textViewAdult, imgChildren, imageChild, textViewChild, textInputLayoutCitizenship, textInputLayoutPassportNumber, textInputLayoutBirthDate, textInputLayoutDeclarantPassportNumber, textInputLayoutDeclarantBirthDate, btnSubmit);
    }
}
