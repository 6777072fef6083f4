/*
 * Wraps an inflated item_checkbox row and exposes its LinearLayout root and its single CheckBox.
 * Both inflate overloads end in bind. bind finds the CheckBox by id and stops at once if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zensazo.smartcustoms.R;

/**
 * Binding of item_checkbox.xml: one choice of a single-choice list (the transport types of step 3).
 */
public final class ItemCheckboxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CheckBox checkBox;

    public ItemCheckboxBinding(@NonNull LinearLayout root, @NonNull CheckBox checkBox) {
      this.root = root;
      this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as passing a null parent and no attaching, so the root's layout attributes from the
      // XML are not applied.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // A given parent only lends layout params here. Attaching is done separately below, so the
      // row is never added twice.
      View root = inflater.inflate(R.layout.item_checkbox, parent, false);
      if (attachToParent) {
        // Throws NullPointerException when attachToParent is true and parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCheckboxBinding bind(@NonNull View rootView) {
      // The search runs through the views under rootView, not rootView itself. A missing check_box
      // throws NullPointerException naming that id.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.check_box));
      // The cast requires the layout's root to be a LinearLayout.
      return new ItemCheckboxBinding((LinearLayout) rootView, checkBox);
    }
}
