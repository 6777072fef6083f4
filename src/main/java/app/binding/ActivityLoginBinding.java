/*
 * Binds the login activity layout: a FrameLayout root holding the FragmentContainerView that hosts
 * the login navigation. bind finds the container by the id nav_host_login and throws a
 * NullPointerException naming that id when it is absent.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_login.xml. */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    public ActivityLoginBinding(@NonNull android.widget.FrameLayout root, @NonNull androidx.fragment.app.FragmentContainerView navHostFragment) {
      this.root = root;
      this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The view is added to the parent only after inflating, so the binding's root is the
      // inflated FrameLayout and not the parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.activity_login, parent, false);
      // With attachToParent set to true, parent must not be null, or addView throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View rootView) {
      androidx.fragment.app.FragmentContainerView navHostFragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.nav_host_login);
      if (navHostFragment == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.nav_host_login));
      // A root of any type other than FrameLayout throws a ClassCastException here.
      return new ActivityLoginBinding((android.widget.FrameLayout) rootView, navHostFragment);
    }

}
