/*
 * Binds the card_image_text layout, a MaterialCardView root holding an ImageView and a TextView.
 * The one-argument inflate delegates with no parent and no attaching, and the three-argument form
 * inflates and optionally attaches. Both finish in bind, which can also wrap a view inflated
 * elsewhere.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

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

    @NonNull
    public static CardImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // With a null parent, the root gets no layout params from a parent and is returned detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CardImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.card_image_text, parent, false);
      // Setting attachToParent to true with a null parent fails with a NullPointerException at
      // addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CardImageTextBinding bind(@NonNull android.view.View rootView) {
      // androidx ViewBindings.findChildViewById searches rootView's subtree by id and returns null
      // when nothing matches. The next line turns that null into an exception naming the id.
      android.widget.ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image);
      if (image == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image));
      android.widget.TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text));
      // rootView itself must be a MaterialCardView, or the cast throws ClassCastException.
      return new CardImageTextBinding((com.google.android.material.card.MaterialCardView) rootView, image, text);
    }
}
