/*
 * Holds a MaterialCardView root with a RecyclerView and a TextView. It is filled in only through
 * the public constructor, since no inflate or bind is declared, and getRoot returns the card.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardListTextBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView text;

    public CardListTextBinding(@NonNull MaterialCardView root,
        @NonNull RecyclerView recyclerView, @NonNull TextView text) {
      // The constructor stores its three arguments as given, without any lookup or check.
      this.root = root;
      this.recyclerView = recyclerView;
      this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return root;
    }
}
