/*
 * Gives typed access to the smart_bot_step_1 layout: four cards, four texts, an options list, an
 * error text and confirm and cancel buttons under a LinearLayout root. inflate builds the layout
 * and passes its root to bind. bind checks the twelve children one by one in field order, and each
 * failure goes through the shared missing helper, so every error has the same message format. A
 * binding that bind returns therefore has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensazo.smartcustoms.R;

/** View binding of layout smart_bot_step_1.xml. */
public final class RentaToStep1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The four MaterialCardView fields and the four TextView fields after them are separate
     * lookups; bind ties no card to a text, so any link between them is made by the code that uses
     * the binding.
     */
    @NonNull
    public final MaterialCardView firstCardA;

    @NonNull
    public final MaterialCardView firstCardB;

    @NonNull
    public final MaterialCardView secondCardA;

    @NonNull
    public final MaterialCardView secondCardB;

    @NonNull
    public final TextView firstTextA;

    @NonNull
    public final TextView firstTextB;

    @NonNull
    public final TextView secondTextA;

    @NonNull
    public final TextView secondTextB;

    /**
     * bind only finds the RecyclerView; no adapter or layout manager is set here, so the owner
     * must supply both before it shows anything.
     */
    @NonNull
    public final RecyclerView optionsList;

    /**
     * Only a reference; whether it is visible or what it says is decided by the binding's owner.
     */
    @NonNull
    public final TextView errorText;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    /**
     * Stores the thirteen references as given, without lookups or checks.
     */
    public RentaToStep1Binding(@NonNull LinearLayout root, @NonNull MaterialCardView firstCardA, @NonNull MaterialCardView firstCardB, @NonNull MaterialCardView secondCardA, @NonNull MaterialCardView secondCardB, @NonNull TextView firstTextA, @NonNull TextView firstTextB, @NonNull TextView secondTextA, @NonNull TextView secondTextB, @NonNull RecyclerView optionsList, @NonNull TextView errorText, @NonNull Button confirmButton, @NonNull Button cancelButton) {
      this.root = root;
      this.firstCardA = firstCardA;
      this.firstCardB = firstCardB;
      this.secondCardA = secondCardA;
      this.secondCardB = secondCardB;
      this.firstTextA = firstTextA;
      this.firstTextB = firstTextB;
      this.secondTextA = secondTextA;
      this.secondTextB = secondTextB;
      this.optionsList = optionsList;
      this.errorText = errorText;
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added with addView after
     * inflating.
     */
    @NonNull
    public static RentaToStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches, so attaching happens only through the addView below; the parent
      // still supplies layout parameters.
      View root = inflater.inflate(R.layout.smart_bot_step_1, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Stops at the first missing child in field order; for example, a layout without optionsList
     * fails after all eight cards and texts were found, and errorText and the buttons are never
     * searched.
     */
    @NonNull
    public static RentaToStep1Binding bind(@NonNull View rootView) {
      // One variable reused for every lookup so that each failure branch passes the id that was
      // just searched for.
      int id;
      id = R.id.firstCardA;
      MaterialCardView firstCardA = ViewBindings.findChildViewById(rootView, id);
      if (firstCardA == null) {
        throw missing(rootView, id);
      }
      id = R.id.firstCardB;
      MaterialCardView firstCardB = ViewBindings.findChildViewById(rootView, id);
      if (firstCardB == null) {
        throw missing(rootView, id);
      }
      id = R.id.secondCardA;
      MaterialCardView secondCardA = ViewBindings.findChildViewById(rootView, id);
      if (secondCardA == null) {
        throw missing(rootView, id);
      }
      id = R.id.secondCardB;
      MaterialCardView secondCardB = ViewBindings.findChildViewById(rootView, id);
      if (secondCardB == null) {
        throw missing(rootView, id);
      }
      id = R.id.firstTextA;
      TextView firstTextA = ViewBindings.findChildViewById(rootView, id);
      if (firstTextA == null) {
        throw missing(rootView, id);
      }
      id = R.id.firstTextB;
      TextView firstTextB = ViewBindings.findChildViewById(rootView, id);
      if (firstTextB == null) {
        throw missing(rootView, id);
      }
      id = R.id.secondTextA;
      TextView secondTextA = ViewBindings.findChildViewById(rootView, id);
      if (secondTextA == null) {
        throw missing(rootView, id);
      }
      id = R.id.secondTextB;
      TextView secondTextB = ViewBindings.findChildViewById(rootView, id);
      if (secondTextB == null) {
        throw missing(rootView, id);
      }
      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        throw missing(rootView, id);
      }
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        throw missing(rootView, id);
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        throw missing(rootView, id);
      }
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        throw missing(rootView, id);
      }
      // The root is cast to LinearLayout; smart_bot_step_1 must have a LinearLayout at its top or
      // this throws ClassCastException.
      return new RentaToStep1Binding((LinearLayout) rootView, firstCardA, firstCardB, secondCardA, secondCardB, firstTextA, firstTextB, secondTextA, secondTextB, optionsList, errorText, confirmButton, cancelButton);
    }

    /**
     * Returns the exception rather than throwing it, so each call site can write throw
     * missing(...) and the compiler sees that branch end. The resource name it adds has the
     * package:type/name form.
     */
    private static NullPointerException missing(View rootView, int id) {
      String missingId = rootView.getResources().getResourceName(id);
      return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
