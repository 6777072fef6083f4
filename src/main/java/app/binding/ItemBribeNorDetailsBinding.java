/*
 * Holds the views of one timeline row: six text labels and two plain views for the line ends, all
 * final and set once by the constructor. Instances come from inflate, which hands the work to
 * PassengerDetailsInflater and casts what comes back, or from the constructor directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.passenger.PassengerDetailsInflater;

/**
 * Binding of item_bribe_nor_details.xml: one customs operation of a passenger declaration on the
 * timeline (date, description, customs office, inspector, note, return reason and the two line ends).
 */
public final class ItemBribeNorDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textViewCustName;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewInspectorName;

    @NonNull
    public final TextView textViewNote;

    @NonNull
    public final TextView textViewOperationDate;

    @NonNull
    public final TextView textViewReturnReason;

    /**
     * viewEndLine and viewStartLine are typed as plain View. Any view kind in the layout fits, but
     * only View methods are reachable on them without a cast.
     */
    @NonNull
    public final View viewEndLine;

    @NonNull
    public final View viewStartLine;

    /**
     * Takes views that were already found and does no presence check of its own, so every argument
     * has to come from one inflated item_bribe_nor_details tree.
     */
    public ItemBribeNorDetailsBinding(@NonNull ConstraintLayout root, @NonNull TextView textViewCustName,
        @NonNull TextView textViewDescription, @NonNull TextView textViewInspectorName,
        @NonNull TextView textViewNote, @NonNull TextView textViewOperationDate,
        @NonNull TextView textViewReturnReason, @NonNull View viewEndLine, @NonNull View viewStartLine) {
      this.root = root;
      this.textViewCustName = textViewCustName;
      this.textViewDescription = textViewDescription;
      this.textViewInspectorName = textViewInspectorName;
      this.textViewNote = textViewNote;
      this.textViewOperationDate = textViewOperationDate;
      this.textViewReturnReason = textViewReturnReason;
      this.viewEndLine = viewEndLine;
      this.viewStartLine = viewStartLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    /** Inflates item_bribe_nor_details through the row inflater, which finds the views by id. */
    @NonNull
    public static ItemBribeNorDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The cast is not checked at compile time. If invoke returns anything other than an
      // ItemBribeNorDetailsBinding, the cast fails at run time with ClassCastException.
      return (ItemBribeNorDetailsBinding) PassengerDetailsInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
