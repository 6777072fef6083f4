/*
 * Holds the currency-declaration views under a ConstraintLayout root: edit and add-new labels,
 * next and done buttons, a list, and two alternative content containers.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_passenger_currency.xml: the declared currency amounts of step 4 (the screen
 * looks its views up by id itself and builds this).
 */
public final class PassengerCurrencyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final TextView addNew;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final RelativeLayout layoutWithData;

    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references rather than
     * holding them as children, unlike the RelativeLayout above.
     */
    @NonNull
    public final Group layoutWithoutData;

    @NonNull
    public final RecyclerView recycler;

    public PassengerCurrencyBinding(@NonNull ConstraintLayout root, @NonNull TextView editButton,
        @NonNull TextView addNew, @NonNull MaterialButton nextButton, @NonNull MaterialButton doneButton,
        @NonNull RelativeLayout layoutWithData, @NonNull Group layoutWithoutData,
        @NonNull RecyclerView recycler) {
      this.root = root;
      this.editButton = editButton;
      this.addNew = addNew;
      this.nextButton = nextButton;
      this.doneButton = doneButton;
      this.layoutWithData = layoutWithData;
      this.layoutWithoutData = layoutWithoutData;
      this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
