/*
 * Gives typed access to the back icon, list and done button of the fragment_smart_bot_step3
 * layout. Both inflate overloads end in bind. bind finds each child by id under the given root and
 * throws NullPointerException naming the first one absent. Only after that does it cast the root
 * to LinearLayout for the constructor.
 */
package app.binding;

/**
 * Binding of layout fragment_smart_bot_step3: the views the code uses, found by id.
 */
public final class FragmentSmartBotStep3Binding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBack;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.Button btnDone;

    public FragmentSmartBotStep3Binding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.ImageView ivBack, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.Button btnDone) {
      this.root = root;
      this.ivBack = ivBack;
      this.recyclerView = recyclerView;
      this.btnDone = btnDone;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static FragmentSmartBotStep3Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, so the layout_ attributes of the root element are not turned into
      // layout params; the caller supplies them when adding the view.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentSmartBotStep3Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // A parent, when given, is used only to build layout params here. Attaching happens through
      // addView, so bind always receives the layout's own root rather than the parent that
      // inflating with true would return.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_smart_bot_step3, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentSmartBotStep3Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Each check throws at the first absent view, with its full resource name in the message,
      // and the remaining lookups are skipped.
      android.widget.ImageView ivBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.ivBack);
      if (ivBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.ivBack));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerView));
      android.widget.Button btnDone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btnDone);
      if (btnDone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btnDone));
      return new FragmentSmartBotStep3Binding((android.widget.LinearLayout) rootView, ivBack, recyclerView, btnDone);
    }
}
