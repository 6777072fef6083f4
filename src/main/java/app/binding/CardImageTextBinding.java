package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The root is a MaterialCardView, and getRoot is narrowed to that type. Callers can use card
 * methods without a cast.
 */
public final class CardImageTextBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    public CardImageTextBinding(@NonNull MaterialCardView root,
        @NonNull ImageView image, @NonNull TextView text) {
      this.root = root;
      this.image = image;
      this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return root;
    }
}
