/*
 * Gives typed access to one answer card of the item_renta_to_response layout: an alert view and
 * icon, a title, a links icon and a LinearLayout that holds the answers. inflate builds the card
 * and passes its root to bind. bind resolves the five children through nested checks that share
 * one id variable and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zensazo.smartcustoms.R;

/** View binding of layout item_renta_to_response.xml: one smart bot answer card. */
public final class RentaToResponseBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    /**
     * Typed as a plain View, so only View methods such as visibility or background are available
     * on it without a cast.
     */
    @NonNull
    public final View vAlert;

    @NonNull
    public final ImageView ivAlert;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivLinks;

    /**
     * A container only: the views for individual answers are added to it by the card's owner, not
     * by this binding.
     */
    @NonNull
    public final LinearLayout vgAnswers;

    public RentaToResponseBinding(@NonNull MaterialCardView root, @NonNull View vAlert,
        @NonNull ImageView ivAlert, @NonNull TextView tvTitle, @NonNull ImageView ivLinks,
        @NonNull LinearLayout vgAnswers) {
      this.root = root;
      this.vAlert = vAlert;
      this.ivAlert = ivAlert;
      this.tvTitle = tvTitle;
      this.ivLinks = ivLinks;
      this.vgAnswers = vgAnswers;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return root;
    }

    /**
     * With attachToParent true the parent must be non-null; inflation never attaches, so only the
     * addView below adds the root.
     */
    @NonNull
    public static RentaToResponseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_renta_to_response, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Lookups are nested in the order vAlert, ivAlert, tvTitle, ivLinks, vgAnswers; success
     * returns from the innermost block and any failure reaches the throw at the end.
     */
    @NonNull
    public static RentaToResponseBinding bind(@NonNull View rootView) {
      int id = R.id.vAlert;
      View vAlert = ViewBindings.findChildViewById(rootView, id);
      if (vAlert != null) {
        id = R.id.ivAlert;
        ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
        if (ivAlert != null) {
          id = R.id.tvTitle;
          TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle != null) {
            id = R.id.ivLinks;
            ImageView ivLinks = ViewBindings.findChildViewById(rootView, id);
            if (ivLinks != null) {
              id = R.id.vgAnswers;
              LinearLayout vgAnswers = ViewBindings.findChildViewById(rootView, id);
              if (vgAnswers != null) {
                // The root must be a MaterialCardView or this cast throws ClassCastException.
                return new RentaToResponseBinding((MaterialCardView) rootView, vAlert, ivAlert,
                    tvTitle, ivLinks, vgAnswers);
              }
            }
          }
        }
      }
      // id still holds the last id tried, which is the missing one: if tvTitle is absent after
      // vAlert and ivAlert were found, the message names tvTitle.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
