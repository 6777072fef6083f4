/*
 * Binds a layout with a NumberPicker and two MaterialButtons under a LinearLayout root. The
 * inflate overloads create the view and pass it to bind. bind finds picker, button and button1 by
 * id in that order, then builds the instance, throwing on the first one missing.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout language.xml. */
public final class LanguageBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.NumberPicker picker;

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    @NonNull
    public final com.google.android.material.button.MaterialButton button1;

    /**
     * Stores the views unchecked; bind is what ensures each one was present.
     */
    public LanguageBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.NumberPicker picker, @NonNull com.google.android.material.button.MaterialButton button, @NonNull com.google.android.material.button.MaterialButton button1) {
      this.root = root;
      this.picker = picker;
      this.button = button;
      this.button1 = button1;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Uses a null parent and no attaching, which leaves the root detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches; when attachToParent is true the root is added with addView,
      // so parent must not be null then.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.language, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LanguageBinding bind(@NonNull android.view.View rootView) {
      // Each findChildViewById searches the descendants of rootView. A null result throws a
      // NullPointerException naming the full resource, such as the picker id when the NumberPicker
      // is absent.
      android.widget.NumberPicker picker = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.picker);
      if (picker == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.picker));
      com.google.android.material.button.MaterialButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      com.google.android.material.button.MaterialButton button1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button1);
      if (button1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button1));
      // Throws ClassCastException unless the root view is a LinearLayout.
      return new LanguageBinding((android.widget.LinearLayout) rootView, picker, button, button1);
    }
}
