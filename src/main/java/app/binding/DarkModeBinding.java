/*
 * Binds a layout that has a number picker plus cancel and save buttons under a root LinearLayout.
 * Inflating goes through inflate and then bind, which looks up the three children in order and
 * stops at the first missing one. The picker field and getMode return the same object, so code may
 * use either.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dark_mode.xml. */
public final class DarkModeBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.NumberPicker picker;

    /** The picker under the name the save button's handler reads it by. */
    public android.widget.NumberPicker getMode() {
      return picker;
    }

    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;

    /**
     * Keeps the views as passed; getMode reads picker from here, so it is never null once bind has
     * completed.
     */
    public DarkModeBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.NumberPicker picker, @NonNull com.google.android.material.button.MaterialButton cancelButton, @NonNull com.google.android.material.button.MaterialButton saveButton) {
      this.root = root;
      this.picker = picker;
      this.cancelButton = cancelButton;
      this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static DarkModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Unlike the declaration bindings, this class has no two-argument inflate; callers with a
      // parent use the three-argument form.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DarkModeBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches; addView below does it only when asked, and parent must then
      // not be null.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.dark_mode, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DarkModeBinding bind(@NonNull android.view.View rootView) {
      // Search order is picker, cancel_button, save_button, so a layout missing both buttons
      // reports cancel_button.
      android.widget.NumberPicker picker = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.picker);
      if (picker == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.picker));
      com.google.android.material.button.MaterialButton cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cancel_button);
      if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cancel_button));
      com.google.android.material.button.MaterialButton saveButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.save_button);
      if (saveButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.save_button));
      return new DarkModeBinding((android.widget.LinearLayout) rootView, picker, cancelButton, saveButton);
    }
}
