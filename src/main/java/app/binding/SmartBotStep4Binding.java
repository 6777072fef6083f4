/*
 * Binds smart_bot_step4, a LinearLayout root holding a RecyclerView and two buttons. Both inflate
 * overloads finish in bind, which finds each child by id and throws a NullPointerException naming
 * the first missing one, so only a fully resolved set of views reaches the constructor.
 */
package app.binding;

/**
 * Binding of layout smart_bot_step4: the views the code uses, found by id.
 */
public final class SmartBotStep4Binding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGeneral;

    @androidx.annotation.NonNull
    public final android.widget.Button btnBack;

    @androidx.annotation.NonNull
    public final android.widget.Button btnNext;

    /**
     * Stores the views unchecked; btnBack and btnNext share a type, so passing them swapped
     * compiles, and callers must follow the order bind uses.
     */
    public SmartBotStep4Binding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvGeneral, @androidx.annotation.NonNull android.widget.Button btnBack, @androidx.annotation.NonNull android.widget.Button btnNext) {
      this.root = root;
      this.rvGeneral = rvGeneral;
      this.btnBack = btnBack;
      this.btnNext = btnNext;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static SmartBotStep4Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container until the
      // caller adds it to one.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SmartBotStep4Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Parent only supplies layout params; attaching is a separate step and needs a non-null
      // parent when attachToParent is true.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.smart_bot_step4, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static SmartBotStep4Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups run as rvGeneral, btnBack, btnNext and search only below rootView; with both
      // buttons absent the message names btnBack.
      androidx.recyclerview.widget.RecyclerView rvGeneral = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.rvGeneral);
      if (rvGeneral == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.rvGeneral));
      android.widget.Button btnBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btnBack);
      if (btnBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btnBack));
      android.widget.Button btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btnNext);
      if (btnNext == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btnNext));
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SmartBotStep4Binding((android.widget.LinearLayout) rootView, rvGeneral, btnBack, btnNext);
    }
}
