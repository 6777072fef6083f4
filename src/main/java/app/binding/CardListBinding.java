package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds a MaterialCardView and a RecyclerView under a ConstraintLayout root. The card is a field,
 * not the root, so getRoot returns the layout.
 */
public final class CardListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final RecyclerView recyclerView;

    public CardListBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView card,
        @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.card = card;
      this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
