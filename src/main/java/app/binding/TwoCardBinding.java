package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds two MaterialCardViews under a ConstraintLayout root. Both parameters share a type, so
 * swapping firstCard and secondCard still compiles.
 */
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
}
