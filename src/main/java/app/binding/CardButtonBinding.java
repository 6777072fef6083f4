/*
 * Inflates the card_button layout, whose root must be a MaterialCardView, checks for a button, a
 * Guideline and five text views, and exposes the button and the texts as final fields. inflate can
 * attach the card to parent before searching, and the first view not found aborts with a
 * NullPointerException naming its resource. The get methods at the end return the same view
 * objects as the public fields under other names, so code using either style sees identical views.
 */
package app.binding;

import app.util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardButtonBinding implements ViewBinding {
    /**
     * The card is held here under the name card, and getRoot returns this field.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    public CardButtonBinding(@NonNull MaterialCardView card, @NonNull MaterialButton button,
        @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
        @NonNull TextView text4, @NonNull TextView text5) {
      this.card = card;
      this.button = button;
      this.text1 = text1;
      this.text2 = text2;
      this.text3 = text3;
      this.text4 = text4;
      this.text5 = text5;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return card;
    }

    @NonNull
    public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps parent's layout params for the card while leaving attaching under
      // attachToParent's control.
      View root = inflater.inflate(R.layout.card_button, parent, false);
      // When attachToParent is true, the card joins parent even if a later lookup throws.
      if (attachToParent) {
        parent.addView(root);
      }
      // id is overwritten before each lookup, so on a break it holds the id that failed. For
      // example, a missing cardText3 leaves id at cardText3, and the lookups for cardText4 and
      // cardText5 never run.
      int id;
      missingId: {
        id = R.id.cardButton;
        MaterialButton button = ViewFinder.findChildViewById(R.id.cardButton, root);
        if (button == null) {
          break missingId;
        }

        id = R.id.guideline;
        // The Guideline must be present for inflate to succeed, but it is not given to the
        // constructor below.
        Guideline guideline = ViewFinder.findChildViewById(R.id.guideline, root);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.cardText1;
        TextView textView1 = ViewFinder.findChildViewById(R.id.cardText1, root);
        if (textView1 == null) {
          break missingId;
        }

        id = R.id.cardText2;
        TextView textView2 = ViewFinder.findChildViewById(R.id.cardText2, root);
        if (textView2 == null) {
          break missingId;
        }

        id = R.id.cardText3;
        TextView textView3 = ViewFinder.findChildViewById(R.id.cardText3, root);
        if (textView3 == null) {
          break missingId;
        }

        id = R.id.cardText4;
        TextView textView4 = ViewFinder.findChildViewById(R.id.cardText4, root);
        if (textView4 == null) {
          break missingId;
        }

        id = R.id.cardText5;
        TextView textView5 = ViewFinder.findChildViewById(R.id.cardText5, root);
        if (textView5 == null) {
          break missingId;
        }

        // The texts are passed in the order cardText1 to cardText5, which fixes text1 to text5 and
        // therefore what each getter below returns.
        return new CardButtonBinding((MaterialCardView) root, button, textView1, textView2,
            textView3, textView4, textView5);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * getTvDocType returns text1, getTvDocNo returns text2, getTvCompanyNo returns text3,
     * getTvTotalAmount returns text4 and getTvDocRegDate returns text5. Each one returns the
     * stored field without finding the view again.
     */
    public android.widget.TextView getTvDocType() { return text1; }
    public android.widget.TextView getTvDocNo() { return text2; }
    public android.widget.TextView getTvCompanyNo() { return text3; }
    public android.widget.TextView getTvTotalAmount() { return text4; }
    public android.widget.TextView getTvDocRegDate() { return text5; }
    /**
     * The button is returned typed as View, so callers needing MaterialButton methods must use the
     * button field instead.
     */
    public android.view.View getBtnPayment() { return button; }
}
