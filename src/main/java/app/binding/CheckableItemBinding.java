/*
 * Binds one row of the item_service_checkable layout, with a text, a container and a check box
 * under a ConstraintLayout root. inflate builds the row for the given parent, and bind fetches the
 * three children into final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zensazo.smartcustoms.R;

/** Binding of item_service_checkable: one service row of the favourites choice. */
public final class CheckableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialCheckBox checkBox;

    public CheckableItemBinding(@NonNull ConstraintLayout root, @NonNull TextView text,
        @NonNull LinearLayout container, @NonNull MaterialCheckBox checkBox) {
      this.root = root;
      this.text = text;
      this.container = container;
      this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    /**
     * Only this three-argument form exists; the parent supplies layout params, and a true
     * attachToParent needs a non-null parent for addView.
     */
    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_service_checkable, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CheckableItemBinding bind(@NonNull View rootView) {
      // id always holds the id being looked up, so when a lookup fails it still names that view;
      // for example, if text and container are found but the check box is not, the exception names
      // service_check_box.
      int id = R.id.service_text;
      // Uses rootView.findViewById, which also tests rootView itself, not only its descendants.
      TextView text = rootView.findViewById(id);
      if (text != null) {
        id = R.id.service_container;
        LinearLayout container = rootView.findViewById(id);
        if (container != null) {
          id = R.id.service_check_box;
          MaterialCheckBox checkBox = rootView.findViewById(id);
          if (checkBox != null) {
            return new CheckableItemBinding((ConstraintLayout) rootView, text, container, checkBox);
          }
        }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
