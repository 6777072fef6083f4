/*
 * Holds the views of one item_declaration_file row: a LinearLayout root, a TextView for the file
 * name and an ImageView used as the delete control. inflate builds the row and passes it to bind.
 * bind looks up the name first, then the delete control, and throws NullPointerException naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensazo.smartcustoms.R;

/**
 * Binding of item_declaration_file.xml: one uploaded file row.
 */
public final class ItemDeclarationFileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textViewFileName;

    @NonNull
    public final ImageView buttonDelete;

    /**
     * Takes the views as given without any lookup or check; bind is the path that verifies them.
     */
    public ItemDeclarationFileBinding(@NonNull LinearLayout root, @NonNull TextView textViewFileName, @NonNull ImageView buttonDelete) {
      this.root = root;
      this.textViewFileName = textViewFileName;
      this.buttonDelete = buttonDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemDeclarationFileBinding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to a null parent and no attaching, so the root's layout_ attributes are not
      // applied.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeclarationFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // The attach flag is kept from the inflater. A given parent only lends layout params, and
      // the add happens below.
      View root = inflater.inflate(R.layout.item_declaration_file, parent, false);
      if (attachToParent) {
        // parent must not be null when attachToParent is true, or NullPointerException follows.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemDeclarationFileBinding bind(@NonNull View rootView) {
      // Lookup order matters for errors: if both ids are absent, the message names
      // text_view_file_name, since it is checked first.
      TextView textViewFileName = ViewBindings.findChildViewById(rootView, R.id.text_view_file_name);
      if (textViewFileName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view_file_name));
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, R.id.button_delete);
      if (buttonDelete == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button_delete));
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDeclarationFileBinding((LinearLayout) rootView, textViewFileName, buttonDelete);
    }
}
