package app.binding;

/**
 * Binding of layout customs_payment_advance_fragment (advance payment: company header, grouped
 * advance items, confirm button). The screen builds it itself after finding the views by id.
 */
public final class FenreTraAdvanceBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;

    /** The same view as confirmButton, as the selected-payments collector names it. */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.TextView companyNameText;

    @androidx.annotation.NonNull
    public final android.widget.TextView voenText;

    public FenreTraAdvanceBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton confirmButton, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.TextView companyNameText, @androidx.annotation.NonNull android.widget.TextView voenText) {
      this.root = root;
      this.confirmButton = this.submitButton = confirmButton;
      this.recyclerView = recyclerView;
      this.companyNameText = companyNameText;
      this.voenText = voenText;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }
}
