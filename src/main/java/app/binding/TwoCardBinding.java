/*
 * Wraps the two_card layout, a ConstraintLayout root with two MaterialCardViews under first_card
 * and second_card. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates, attaches when asked and calls bind, which finds first_card then
 * second_card and throws a NullPointerException naming the first id not found.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class TwoCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialCardView secondCard;

    public TwoCardBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView firstCard,
        @NonNull MaterialCardView secondCard) {
      this.root = root;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static TwoCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // The returned root is detached and carries no layout params from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoCardBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.two_card, parent, false);
      // attachToParent true with a null parent throws at addView. When the attach succeeds, the
      // root stays in parent even if bind then throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TwoCardBinding bind(@NonNull android.view.View rootView) {
      // first_card is searched first, so when both cards are missing the message names first_card.
      // A view of another class under this id throws ClassCastException at the assignment.
      com.google.android.material.card.MaterialCardView firstCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.first_card);
      if (firstCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.first_card));
      com.google.android.material.card.MaterialCardView secondCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.second_card);
      if (secondCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.second_card));
      // The cast needs a ConstraintLayout root.
      return new TwoCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstCard, secondCard);
    }
}
