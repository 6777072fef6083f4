/*
 * Binds the payment layout and stores each found view under several field names at once, so
 * screens written against different names share one set of widgets. bind looks up six cell
 * EditTexts into an array, then the title, info text, list, digit row and continue button. The
 * constructor then fans each view out to its aliases. Because every alias is assigned from the
 * same argument, changing text, listeners or visibility through one name affects all of them.
 */
package app.binding;

/**
 * Binding of layout payment_cells: the payment details with the six card-digit cells. The customs
 * payment details and the declaration payment screens name the same views differently, so the
 * second names (cellN, digitN, payBtn, ...) are the same views as the first.
 */
public final class PaymentCellsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;
    @androidx.annotation.NonNull
    public final android.widget.TextView toolbarTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView declarationInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView declarationNumberTextView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSequentalPayment;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout digits;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout digitsLinearLayout;
    @androidx.annotation.NonNull
    public final android.widget.EditText firstCell, secondCell, thirdCell, fourthCell, fifthCell, sixthCell;
    @androidx.annotation.NonNull
    public final android.widget.EditText cell1, cell2, cell3, cell4, cell5, cell6;
    @androidx.annotation.NonNull
    public final android.widget.EditText digit1, digit2, digit3, digit4, digit5, digit6;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton continuePayment;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton payBtn;

    // The same views under the names the passenger declaration payment screen binds them by.
    public final android.widget.TextView textDeclarationPayment;
    public final androidx.recyclerview.widget.RecyclerView payRecyclerView;
    public final android.widget.LinearLayout digitsLayout;
    public final com.google.android.material.button.MaterialButton confirmButton;

    /**
     * cells must hold at least six EditTexts, ordered first to sixth. A shorter array throws
     * ArrayIndexOutOfBoundsException, and extra entries are ignored. The constructor does no null
     * checks itself.
     */
    public PaymentCellsBinding(android.widget.FrameLayout root, android.widget.TextView toolbarTitle,
        android.widget.TextView declarationInfo, androidx.recyclerview.widget.RecyclerView recyclerSequentalPayment,
        android.widget.LinearLayout digits, android.widget.EditText[] cells,
        com.google.android.material.button.MaterialButton continuePayment) {
      this.root = root;
      this.toolbarTitle = toolbarTitle;
      // Chained assignment evaluates right to left, but every target receives the same
      // declarationInfo reference, so all three names are one TextView.
      this.declarationInfo = this.declarationNumberTextView = this.textDeclarationPayment = declarationInfo;
      this.recyclerSequentalPayment = this.recyclerView = this.payRecyclerView = recyclerSequentalPayment;
      this.digits = this.digitsLinearLayout = this.digitsLayout = digits;
      this.firstCell = this.cell1 = this.digit1 = cells[0];
      this.secondCell = this.cell2 = this.digit2 = cells[1];
      this.thirdCell = this.cell3 = this.digit3 = cells[2];
      this.fourthCell = this.cell4 = this.digit4 = cells[3];
      this.fifthCell = this.cell5 = this.digit5 = cells[4];
      this.sixthCell = this.cell6 = this.digit6 = cells[5];
      this.continuePayment = this.payBtn = this.confirmButton = continuePayment;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static PaymentCellsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // This two-argument form never attaches; unlike the other bindings, this one has no
      // one-argument inflate.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static PaymentCellsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attach false keeps the returned view as the layout root for bind. The root is added by
      // hand afterwards, which needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.payment_cells, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * T is inferred from where the result goes, so a view of the wrong class is caught only by the
     * cast at that use, as a ClassCastException in bind. A missing id throws a
     * NullPointerException naming the resource.
     */
    private static <T extends android.view.View> T find(android.view.View rootView, int id) {
      T view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      return view;
    }

    @androidx.annotation.NonNull
    public static PaymentCellsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      int[] cellIds = {com.zensazo.smartcustoms.R.id.firstCell, com.zensazo.smartcustoms.R.id.secondCell,
          com.zensazo.smartcustoms.R.id.thirdCell, com.zensazo.smartcustoms.R.id.fourthCell,
          com.zensazo.smartcustoms.R.id.fifthCell, com.zensazo.smartcustoms.R.id.sixthCell};
      android.widget.EditText[] cells = new android.widget.EditText[6];
      // The cells are found before the other views, so a missing cell is reported ahead of a
      // missing title or button.
      for (int i = 0; i < 6; i++) cells[i] = find(rootView, cellIds[i]);
      // Arguments are evaluated left to right, so among the remaining views the first missing one
      // in this list is the one reported. The root must be a FrameLayout.
      return new PaymentCellsBinding((android.widget.FrameLayout) rootView,
          find(rootView, com.zensazo.smartcustoms.R.id.toolbarTitle),
          find(rootView, com.zensazo.smartcustoms.R.id.declarationInfo),
          find(rootView, com.zensazo.smartcustoms.R.id.recyclerSequentalPayment),
          find(rootView, com.zensazo.smartcustoms.R.id.digits),
          cells,
          find(rootView, com.zensazo.smartcustoms.R.id.continuePayment));
    }
}
