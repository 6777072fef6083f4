/*
 * Gives typed access to one goods card of the item_renta_to_goods layout: a delete icon, a name
 * text and three text input layouts for quantity, invoice and unit. inflate builds the card and
 * passes its root to bind. bind resolves the children through nested checks that share one id
 * variable, so on failure it can report exactly which view was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.zensazo.smartcustoms.R;

/** View binding of layout item_renta_to_goods.xml: one selected good with quantity, invoice and unit. */
public final class RentaToGoodsBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextInputLayout tilQuantity;

    @NonNull
    public final TextInputLayout tilInvoice;

    @NonNull
    public final TextInputLayout tilUnit;

    @NonNull
    public final TextView tvName;

    public RentaToGoodsBinding(@NonNull MaterialCardView root, @NonNull ImageView ivDelete,
        @NonNull TextInputLayout tilQuantity, @NonNull TextInputLayout tilInvoice,
        @NonNull TextInputLayout tilUnit, @NonNull TextView tvName) {
      this.root = root;
      this.ivDelete = ivDelete;
      this.tilQuantity = tilQuantity;
      this.tilInvoice = tilInvoice;
      this.tilUnit = tilUnit;
      this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return root;
    }

    /**
     * Callers must pass a parent and a flag; with attachToParent true the parent must be non-null,
     * and inflation itself never attaches, so only addView below adds the root.
     */
    @NonNull
    public static RentaToGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_renta_to_goods, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Each lookup runs only if the one before succeeded; success returns from the innermost block,
     * and every failure falls through to the throw at the end.
     */
    @NonNull
    public static RentaToGoodsBinding bind(@NonNull View rootView) {
      // id always holds the id being searched, so after a failed lookup it still names the view
      // that was not found.
      int id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete != null) {
        id = R.id.tilQuantity;
        TextInputLayout tilQuantity = ViewBindings.findChildViewById(rootView, id);
        if (tilQuantity != null) {
          id = R.id.tilInvoice;
          TextInputLayout tilInvoice = ViewBindings.findChildViewById(rootView, id);
          if (tilInvoice != null) {
            id = R.id.tilUnit;
            TextInputLayout tilUnit = ViewBindings.findChildViewById(rootView, id);
            if (tilUnit != null) {
              id = R.id.tvName;
              TextView tvName = ViewBindings.findChildViewById(rootView, id);
              if (tvName != null) {
                // The cast requires the card layout's root to be a MaterialCardView; another root
                // type throws ClassCastException.
                return new RentaToGoodsBinding((MaterialCardView) rootView, ivDelete, tilQuantity,
                    tilInvoice, tilUnit, tvName);
              }
            }
          }
        }
      }
      // Worked case: ivDelete and tilQuantity found, tilInvoice absent, so id was last set to
      // R.id.tilInvoice and the message names tilInvoice.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
