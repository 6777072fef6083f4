/*
 * Binds a screen whose root is a ScrollView holding a back ImageButton, two TextInputLayouts, two
 * MaterialButtons and a TextView. Both inflate overloads lead to bind, which finds the six
 * children by id in a fixed order. The constructor stores the root in both root and scrollView, so
 * those two fields always hold the same object. Any missing child stops bind with a
 * NullPointerException before an instance exists.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout login_foreign_fragment.xml. */
public final class LoginForeignFragmentBinding implements ViewBinding {
    @NonNull
    public final android.widget.ScrollView root;

    /** The root, under the name the screen uses. */
    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.ImageButton backButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout usernameLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton registerButton;

    @NonNull
    public final android.widget.TextView newUserText;

    /**
     * Stores every view as given; only bind checks that each child exists in the layout.
     */
    public LoginForeignFragmentBinding(@NonNull android.widget.ScrollView root, @NonNull android.widget.ImageButton backButton, @NonNull com.google.android.material.textfield.TextInputLayout usernameLayout, @NonNull com.google.android.material.textfield.TextInputLayout passwordLayout, @NonNull com.google.android.material.button.MaterialButton loginButton, @NonNull com.google.android.material.button.MaterialButton registerButton, @NonNull android.widget.TextView newUserText) {
      this.root = root;
      // bind never searches for a separate scroll view. It is the root itself, so scrolling
      // through either field moves the same view.
      this.scrollView = root;
      this.backButton = backButton;
      this.usernameLayout = usernameLayout;
      this.passwordLayout = passwordLayout;
      this.loginButton = loginButton;
      this.registerButton = registerButton;
      this.newUserText = newUserText;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
      return root;
    }

    @NonNull
    public static LoginForeignFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Creates the layout with no parent and without attaching it.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginForeignFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here; with attachToParent true, parent.addView adds the view,
      // so parent must be non-null.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.login_foreign_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LoginForeignFragmentBinding bind(@NonNull android.view.View rootView) {
      // Children are resolved in the order back_button, username_layout, password_layout,
      // login_button, register_button, new_user_text. The first one absent ends bind with a
      // NullPointerException naming its resource, so a layout lacking both buttons reports
      // login_button.
      android.widget.ImageButton backButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.back_button);
      if (backButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.back_button));
      // Both fields are bound as TextInputLayout containers, not as the edit fields inside them;
      // entered text is reached through the layout's getEditText().
      com.google.android.material.textfield.TextInputLayout usernameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.username_layout);
      if (usernameLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.username_layout));
      com.google.android.material.textfield.TextInputLayout passwordLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.password_layout);
      if (passwordLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.password_layout));
      com.google.android.material.button.MaterialButton loginButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.login_button);
      if (loginButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.login_button));
      com.google.android.material.button.MaterialButton registerButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.register_button);
      if (registerButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.register_button));
      android.widget.TextView newUserText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.new_user_text);
      if (newUserText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.new_user_text));
      // The root must be a ScrollView for this cast, and the same reference becomes both root and
      // scrollView.
      return new LoginForeignFragmentBinding((android.widget.ScrollView) rootView, backButton, usernameLayout, passwordLayout, loginButton, registerButton, newUserText);
    }

}
