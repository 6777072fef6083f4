/*
 * Gives typed access to the views of the declaration step-two form: a ScrollView root holding four
 * text input layouts, a search icon, and back and next buttons. Callers get an instance from any
 * inflate overload, all of which funnel into the three-argument one, or from bind on a tree that
 * is already inflated. bind resolves the seven children by id, throws at the first one missing,
 * and only then builds the binding.
 */
package app.binding;

/**
 * Binding of layout fragment_declaration_step2: the views the code uses, found by id.
 */
public final class FragmentDeclarationStep2Binding implements androidx.viewbinding.ViewBinding {
    /**
     * A ScrollView takes a single direct child, so the form views sit deeper than the root. The
     * lookups still find them because findChildViewById calls findViewById on each child, and that
     * call searches the whole subtree.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView root;

    /**
     * The fields keep the TextInputLayout wrappers, not the edit fields inside them. Typed text is
     * reached through each layout's getEditText, which can return null when the layout holds no
     * EditText.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout tilTrackingId;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSearch;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCarrierCompany;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCountry;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout tilSenderName;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnBack;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnNext;

    /**
     * Assigns the references with no checks; nulls are kept out only because bind throws before
     * reaching this constructor.
     */
    public FragmentDeclarationStep2Binding(@androidx.annotation.NonNull android.widget.ScrollView root, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilTrackingId, @androidx.annotation.NonNull android.widget.ImageView ivSearch, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilCarrierCompany, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilCountry, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSenderName, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnBack, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnNext) {
      this.root = root;
      this.tilTrackingId = tilTrackingId;
      this.ivSearch = ivSearch;
      this.tilCarrierCompany = tilCarrierCompany;
      this.tilCountry = tilCountry;
      this.tilSenderName = tilSenderName;
      this.btnBack = btnBack;
      this.btnNext = btnNext;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.ScrollView getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static FragmentDeclarationStep2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Fixes attachToParent to false, so parent serves only to build the root's layout params and
     * the caller must attach the root itself.
     */
    @androidx.annotation.NonNull
    public static FragmentDeclarationStep2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it once inflation
     * is done.
     */
    @androidx.annotation.NonNull
    public static FragmentDeclarationStep2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The R.id names used below match the layout's ids exactly as written, so renaming an id in
      // the XML stops these lookups from compiling until they are changed too.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_declaration_step2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, including one a caller inflated by other means,
     * as long as the root is a ScrollView and all seven ids are present beneath it.
     */
    @androidx.annotation.NonNull
    public static FragmentDeclarationStep2Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
      com.google.android.material.textfield.TextInputLayout tilTrackingId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tilTrackingId);
      if (tilTrackingId == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tilTrackingId));
      android.widget.ImageView ivSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.ivSearch);
      if (ivSearch == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.ivSearch));
      com.google.android.material.textfield.TextInputLayout tilCarrierCompany = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tilCarrierCompany);
      if (tilCarrierCompany == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tilCarrierCompany));
      com.google.android.material.textfield.TextInputLayout tilCountry = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tilCountry);
      if (tilCountry == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tilCountry));
      com.google.android.material.textfield.TextInputLayout tilSenderName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tilSenderName);
      if (tilSenderName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tilSenderName));
      com.google.android.material.button.MaterialButton btnBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btnBack);
      if (btnBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btnBack));
      com.google.android.material.button.MaterialButton btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btnNext);
      if (btnNext == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btnNext));
      // All seven children were found before this point; a root of another type fails here with a
      // ClassCastException.
      return new FragmentDeclarationStep2Binding((android.widget.ScrollView) rootView, tilTrackingId, ivSearch, tilCarrierCompany, tilCountry, tilSenderName, btnBack, btnNext);
    }
}
