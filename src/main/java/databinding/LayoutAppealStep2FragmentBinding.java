/*
 * Binds the second appeal step layout: a LinearLayout root and fifteen views found by ID below it.
 * These are a scroll view, input layouts for type, destination, phone, email and note, hint and
 * link texts, a phone code Spinner, a file container with a file name text, and cancel and submit
 * buttons. Both inflate overloads lead to bind, which resolves the views in field order, fails on
 * the first missing one and passes all of them to the constructor. Screen code fills, validates
 * and wires the form through these final fields.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout layout_appeal_step2_fragment.xml. */
public final class LayoutAppealStep2FragmentBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * This ScrollView is a descendant looked up by ID appeal_step2_scroll, not the root, so
     * getRoot and scrollView return different views.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout typeLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout destinationLayout;

    /**
     * Bound to appeal_file_container as a LinearLayout; if the layout file declares another type
     * there, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final android.widget.LinearLayout fileContainer;

    /**
     * hintView, linkView and their additional counterparts are plain TextViews. The binding sets
     * no text or link behaviour on them, so the screen must supply both.
     */
    @NonNull
    public final android.widget.TextView hintView;

    @NonNull
    public final android.widget.TextView linkView;

    @NonNull
    public final android.widget.TextView additionalHintView;

    @NonNull
    public final android.widget.TextView additionalLinkView;

    /**
     * The only Spinner in the binding; bind just finds it, leaving its adapter and selection to
     * the screen.
     */
    @NonNull
    public final android.widget.Spinner phoneCodeSpinner;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout noteLayout;

    /**
     * Bound to ID appeal_file_name, separately from fileContainer, so each can be changed on its
     * own.
     */
    @NonNull
    public final android.widget.TextView fileNameView;

    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    /**
     * Bound to ID appeal_submit_button, and cancelButton above to appeal_cancel_button.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    public LayoutAppealStep2FragmentBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ScrollView scrollView, @NonNull com.google.android.material.textfield.TextInputLayout typeLayout, @NonNull com.google.android.material.textfield.TextInputLayout destinationLayout, @NonNull android.widget.LinearLayout fileContainer, @NonNull android.widget.TextView hintView, @NonNull android.widget.TextView linkView, @NonNull android.widget.TextView additionalHintView, @NonNull android.widget.TextView additionalLinkView, @NonNull android.widget.Spinner phoneCodeSpinner, @NonNull com.google.android.material.textfield.TextInputLayout phoneLayout, @NonNull com.google.android.material.textfield.TextInputLayout emailLayout, @NonNull com.google.android.material.textfield.TextInputLayout noteLayout, @NonNull android.widget.TextView fileNameView, @NonNull com.google.android.material.button.MaterialButton cancelButton, @NonNull com.google.android.material.button.MaterialButton submitButton) {
      this.root = root;
      this.scrollView = scrollView;
      this.typeLayout = typeLayout;
      this.destinationLayout = destinationLayout;
      this.fileContainer = fileContainer;
      this.hintView = hintView;
      this.linkView = linkView;
      this.additionalHintView = additionalHintView;
      this.additionalLinkView = additionalLinkView;
      this.phoneCodeSpinner = phoneCodeSpinner;
      this.phoneLayout = phoneLayout;
      this.emailLayout = emailLayout;
      this.noteLayout = noteLayout;
      this.fileNameView = fileNameView;
      this.cancelButton = cancelButton;
      this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static LayoutAppealStep2FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the root has default layout parameters until
      // added.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppealStep2FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // false returns the layout's own LinearLayout root, which the cast in bind needs; with true
      // the inflater would return parent instead.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.layout_appeal_step2_fragment, parent, false);
      if (attachToParent) {
        // Throws NullPointerException if attachToParent is true and parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutAppealStep2FragmentBinding bind(@NonNull android.view.View rootView) {
      // Lookups run in field order below rootView. The first missing ID throws a
      // NullPointerException naming that resource, so the error names only one of possibly several
      // missing views.
      android.widget.ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step2_scroll);
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step2_scroll));
      com.google.android.material.textfield.TextInputLayout typeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_type_layout);
      if (typeLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_type_layout));
      com.google.android.material.textfield.TextInputLayout destinationLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_destination_layout);
      if (destinationLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_destination_layout));
      android.widget.LinearLayout fileContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_file_container);
      if (fileContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_file_container));
      android.widget.TextView hintView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_hint);
      if (hintView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_hint));
      android.widget.TextView linkView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_link);
      if (linkView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_link));
      android.widget.TextView additionalHintView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_additional_hint);
      if (additionalHintView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_additional_hint));
      android.widget.TextView additionalLinkView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_additional_link);
      if (additionalLinkView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_additional_link));
      android.widget.Spinner phoneCodeSpinner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_phone_code_spinner);
      if (phoneCodeSpinner == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_phone_code_spinner));
      com.google.android.material.textfield.TextInputLayout phoneLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_phone_layout);
      if (phoneLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_phone_layout));
      com.google.android.material.textfield.TextInputLayout emailLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_email_layout);
      if (emailLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_email_layout));
      com.google.android.material.textfield.TextInputLayout noteLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_note_layout);
      if (noteLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_note_layout));
      android.widget.TextView fileNameView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_file_name);
      if (fileNameView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_file_name));
      com.google.android.material.button.MaterialButton cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_cancel_button);
      if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_cancel_button));
      com.google.android.material.button.MaterialButton submitButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_submit_button);
      if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_submit_button));
      // The cast runs only after all fifteen lookups succeed and needs the root to be a
      // LinearLayout.
      return new LayoutAppealStep2FragmentBinding((android.widget.LinearLayout) rootView, scrollView, typeLayout, destinationLayout, fileContainer, hintView, linkView, additionalHintView, additionalLinkView, phoneCodeSpinner, phoneLayout, emailLayout, noteLayout, fileNameView, cancelButton, submitButton);
    }
}
