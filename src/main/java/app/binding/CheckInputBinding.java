/*
 * Holds a LinearLayout root, a CheckBox and a TextInputLayout, all passed in through the
 * constructor, since no inflate or bind is declared here. getRoot exposes the LinearLayout to
 * callers that use the ViewBinding interface.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class CheckInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextInputLayout inputLayout;

    public CheckInputBinding(@NonNull LinearLayout root, @NonNull CheckBox checkBox,
        @NonNull TextInputLayout inputLayout) {
      this.root = root;
      this.checkBox = checkBox;
      this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }
}
