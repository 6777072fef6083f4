/*
 * Binds the picker layout: an image button, a text field and a list in a LinearLayout root. All
 * three forms of inflate end in bind, which looks up the three children and throws before building
 * the binding if any is missing.
 */
package app.binding;

/**
 * Binding of layout picker: the views the code uses, found by id.
 */
public final class PickerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton button;

    @androidx.annotation.NonNull
    public final android.widget.EditText text;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * No checks here, so a binding built directly can hold views from different layouts, which
     * bind never produces.
     */
    public PickerBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.ImageButton button, @androidx.annotation.NonNull android.widget.EditText text, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
      this.root = root;
      this.button = button;
      this.text = text;
      this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static PickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Uses no parent, so the root gets no layout params from a container and stays detached.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static PickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Tells the inflater not to attach so it returns the layout root. Attaching happens below,
      // and attachToParent true requires parent to be non-null.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.picker, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static PickerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Lookups run button, then text, then list. The first missing id ends bind with a
      // NullPointerException naming that resource, leaving later ids unchecked.
      android.widget.ImageButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      android.widget.EditText text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerView));
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PickerBinding((android.widget.LinearLayout) rootView, button, text, recyclerView);
    }
}
