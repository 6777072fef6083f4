/*
 * Wraps a layout whose only required view is its ScrollView root. inflate uses the
 * fragment_vaccine_certificate layout, and bind just casts the root without looking up any
 * children.
 */
package app.binding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    public ScrollBinding(@NonNull ScrollView root) {
      this.root = root;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
      return root;
    }

    @NonNull
    public static ScrollBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The layout inflated here is fragment_vaccine_certificate. Changing it to one with a
      // different root type makes bind's cast fail.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_vaccine_certificate, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ScrollBinding bind(@NonNull android.view.View rootView) {
      // No child is checked, so bind succeeds for any ScrollView and throws ClassCastException for
      // any other view.
      return new ScrollBinding((android.widget.ScrollView) rootView);
    }
}
