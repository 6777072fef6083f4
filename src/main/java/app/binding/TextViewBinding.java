/*
 * Inflates the text_view layout, optionally attaches it, and requires a TextView under itemText
 * and a plain View under view inside its ConstraintLayout root. The first lookup that returns null
 * ends inflate with a NullPointerException naming that id. getTv and getView return the same
 * objects as the text and divider fields.
 */
package app.binding;

import app.util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.R;

public final class TextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final View divider;

    public TextViewBinding(@NonNull ConstraintLayout root, @NonNull TextView text,
        @NonNull View divider) {
      this.root = root;
      this.text = text;
      this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
      // parent is marked non-null and gives the root its layout params, while attaching is left to
      // the flag.
      View root = inflater.inflate(R.layout.text_view, parent, false);
      // The root is added before the lookups, so if one of them throws, the root stays in parent.
      if (attachToParent) {
        parent.addView(root);
      }
      // id is reset before each lookup, so a missing view id leaves id at that value, and the
      // message names it after itemText was found.
      int id;
      missingId: {
        id = R.id.itemText;
        TextView text = ViewFinder.findChildViewById(R.id.itemText, root);
        if (text == null) {
          break missingId;
        }

        id = R.id.view;
        View view = ViewFinder.findChildViewById(R.id.view, root);
        if (view == null) {
          break missingId;
        }

        // The view found under the view id is stored as divider.
        return new TextViewBinding((ConstraintLayout) root, text, view);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public android.widget.TextView getTv() { return text; }
    public android.view.View getView() { return divider; }
}
