/*
 * Binds a screen whose root is a FrameLayout holding a ScrollView, two LinearLayouts, an
 * ImageView, a library login view, five MaterialButtons, two TextViews and a loading overlay
 * FrameLayout. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * all thirteen children by id in a fixed order and only then builds the instance. Unlike
 * LoginForeignFragmentBinding, the scroll view here is a child found by id, not the root, so
 * scrollView and root are different objects.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout login_fragment.xml. */
public final class LoginFragmentBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot(); all the other fields are found beneath
     * it.
     */
    @NonNull
    public final android.widget.FrameLayout root;

    /**
     * A descendant of the FrameLayout root, found by the id scroll_view; it is not the root
     * itself.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.LinearLayout linearLayoutBottom;

    @NonNull
    public final android.widget.ImageView imageViewLogin;

    @NonNull
    public final android.widget.LinearLayout slidingLayout;

    @NonNull
    public final android.widget.TextView revealView;

    @NonNull
    public final az.gov.digital.asanlogin.button.AsanLogin asanLogin;

    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton moreOptionsButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton foreignLoginButton;

    @NonNull
    public final android.widget.TextView registerText;

    @NonNull
    public final com.google.android.material.button.MaterialButton closeOptionsButton;

    /**
     * The binding itself never changes this overlay's visibility.
     */
    @NonNull
    public final android.widget.FrameLayout loadingOverlay;

    @NonNull
    public final com.google.android.material.button.MaterialButton continueButton;

    /**
     * Takes the root and then the thirteen children in the order bind finds them, storing each
     * unchecked; building an instance directly skips bind's checks.
     */
    public LoginFragmentBinding(@NonNull android.widget.FrameLayout root, @NonNull android.widget.ScrollView scrollView, @NonNull android.widget.LinearLayout linearLayoutBottom, @NonNull android.widget.ImageView imageViewLogin, @NonNull android.widget.LinearLayout slidingLayout, @NonNull android.widget.TextView revealView, @NonNull az.gov.digital.asanlogin.button.AsanLogin asanLogin, @NonNull com.google.android.material.button.MaterialButton loginButton, @NonNull com.google.android.material.button.MaterialButton moreOptionsButton, @NonNull com.google.android.material.button.MaterialButton foreignLoginButton, @NonNull android.widget.TextView registerText, @NonNull com.google.android.material.button.MaterialButton closeOptionsButton, @NonNull android.widget.FrameLayout loadingOverlay, @NonNull com.google.android.material.button.MaterialButton continueButton) {
      this.root = root;
      this.scrollView = scrollView;
      this.linearLayoutBottom = linearLayoutBottom;
      this.imageViewLogin = imageViewLogin;
      this.slidingLayout = slidingLayout;
      this.revealView = revealView;
      this.asanLogin = asanLogin;
      this.loginButton = loginButton;
      this.moreOptionsButton = moreOptionsButton;
      this.foreignLoginButton = foreignLoginButton;
      this.registerText = registerText;
      this.closeOptionsButton = closeOptionsButton;
      this.loadingOverlay = loadingOverlay;
      this.continueButton = continueButton;
    }

    /**
     * Returns the FrameLayout root, not the scroll view, so adding it to a container adds the
     * whole screen, overlay included.
     */
    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Creates the layout detached, with no parent to supply layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, so it returns the inflated FrameLayout itself; with
      // attachToParent true, addView attaches it, and parent must be non-null.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.login_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull android.view.View rootView) {
      // Lookups run in declaration order and stop at the first failure, naming that resource in
      // the NullPointerException. For example, a layout lacking both reveal_view and
      // continue_button reports reveal_view.
      android.widget.ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.scroll_view);
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.scroll_view));
      // linear_layout_bottom and sliding_layout are both required LinearLayouts; a layout that
      // omits either cannot be bound.
      android.widget.LinearLayout linearLayoutBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.linear_layout_bottom);
      if (linearLayoutBottom == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.linear_layout_bottom));
      android.widget.ImageView imageViewLogin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_view_login);
      if (imageViewLogin == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_view_login));
      android.widget.LinearLayout slidingLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sliding_layout);
      if (slidingLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sliding_layout));
      android.widget.TextView revealView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.reveal_view);
      if (revealView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.reveal_view));
      // As with every lookup here, the result is cast to the declared type on assignment, so a
      // view with this id of another class throws ClassCastException here, not a
      // NullPointerException.
      az.gov.digital.asanlogin.button.AsanLogin asanLogin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.asan_login);
      if (asanLogin == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.asan_login));
      com.google.android.material.button.MaterialButton loginButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.login_button);
      if (loginButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.login_button));
      com.google.android.material.button.MaterialButton moreOptionsButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.more_options_button);
      if (moreOptionsButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.more_options_button));
      com.google.android.material.button.MaterialButton foreignLoginButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.foreign_login_button);
      if (foreignLoginButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.foreign_login_button));
      android.widget.TextView registerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.register_text);
      if (registerText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.register_text));
      // close_options_button and more_options_button are separate buttons and both are required;
      // bind does not accept one in place of the other.
      com.google.android.material.button.MaterialButton closeOptionsButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.close_options_button);
      if (closeOptionsButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.close_options_button));
      // loadingOverlay is a FrameLayout child found by its own id, distinct from the FrameLayout
      // root.
      android.widget.FrameLayout loadingOverlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.loading_overlay);
      if (loadingOverlay == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.loading_overlay));
      com.google.android.material.button.MaterialButton continueButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.continue_button);
      if (continueButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.continue_button));
      // The layout root must be a FrameLayout for this cast; a ScrollView root would fail here
      // even though a ScrollView is among the children.
      return new LoginFragmentBinding((android.widget.FrameLayout) rootView, scrollView, linearLayoutBottom, imageViewLogin, slidingLayout, revealView, asanLogin, loginButton, moreOptionsButton, foreignLoginButton, registerText, closeOptionsButton, loadingOverlay, continueButton);
    }

}
