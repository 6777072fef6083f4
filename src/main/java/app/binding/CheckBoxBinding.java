/*
 * Pairs a ConstraintLayout root with a CheckBox passed to the constructor. There is no inflate or
 * bind, so callers find and supply both views.
 */
package app.binding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    public CheckBoxBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox) {
      this.root = root;
      this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
    /**
     * getChkType returns the same CheckBox object as the checkBox field.
     */
    public android.widget.CheckBox getChkType() { return checkBox; }
}
