/*
 * Wraps the two_button layout, a ConstraintLayout root with two MaterialButtons under first_button
 * and second_button. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates, attaches when asked and calls bind, which finds first_button then
 * second_button and throws a NullPointerException naming the first id not found.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TwoButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    public TwoButtonBinding(@NonNull ConstraintLayout root,
        @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
      this.root = root;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // The returned root is detached and has no layout params from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.two_button, parent, false);
      // attachToParent true with a null parent throws at addView. When the attach succeeds, the
      // root is already attached if bind then throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TwoButtonBinding bind(@NonNull android.view.View rootView) {
      // A view of another class under first_button makes this assignment throw ClassCastException
      // instead of reaching the null check.
      com.google.android.material.button.MaterialButton firstButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.first_button);
      if (firstButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.first_button));
      com.google.android.material.button.MaterialButton secondButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.second_button);
      if (secondButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.second_button));
      // The cast needs a ConstraintLayout root.
      return new TwoButtonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstButton, secondButton);
    }
}
