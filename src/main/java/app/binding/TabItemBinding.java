/*
 * Binds tab_item, a LinearLayout root holding one TextView found by the id title. The three
 * inflate overloads differ only in defaults: the one-argument form passes no parent, the
 * two-argument form passes a parent without attaching, and the three-argument form inflates,
 * optionally attaches and then calls bind.
 */
package app.binding;

/**
 * Binding of layout tab_item: the views the code uses, found by id.
 */
public final class TabItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    public TabItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView title) {
      this.root = root;
      this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static TabItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Lets the root take layout params from parent while leaving the attaching to the caller; a
     * null parent is allowed here because addView is never reached.
     */
    @androidx.annotation.NonNull
    public static TabItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static TabItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.tab_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static TabItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Only one id is required; if it is absent, the NullPointerException names its resource.
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.title);
      if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.title));
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TabItemBinding((android.widget.LinearLayout) rootView, title);
    }
}
