/*
 * Wraps the card_list layout, a ConstraintLayout root containing a MaterialCardView and a
 * RecyclerView. inflate inflates against parent, attaches only when attachToParent is set, and
 * passes the root to bind. bind looks up both children and fails on the first one that is absent.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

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

    @NonNull
    public static CardListBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false uses parent, which may be null, only for layout params.
      // Attaching with a null parent throws at addView.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.card_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CardListBinding bind(@NonNull android.view.View rootView) {
      // The card is looked up under card_view and the list under recyclerView. Renaming either id
      // in the layout makes this lookup fail with a NullPointerException.
      MaterialCardView card = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.card_view);
      if (card == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.card_view));
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerView));
      // A root that is not a ConstraintLayout makes this cast throw, even after both children were
      // found.
      return new CardListBinding((ConstraintLayout) rootView, card, recyclerView);
    }
}
