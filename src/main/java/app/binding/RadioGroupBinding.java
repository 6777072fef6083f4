/*
 * Holds a ConstraintLayout root and a RadioGroup given to the constructor. There is no inflate or
 * bind, so the caller supplies both, and getRoot returns the root.
 */
package app.binding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupBinding(@NonNull ConstraintLayout root, @NonNull RadioGroup radioGroup) {
      this.root = root;
      this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
