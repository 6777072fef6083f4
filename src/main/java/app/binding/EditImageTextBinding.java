/*
 * Binds an already inflated view whose root is a ConstraintLayout, requiring an EditText, an icon
 * ImageView and a label TextView inside it. bind is the only factory declared, so callers inflate
 * the layout themselves and pass its root in. The first child not found ends bind with a
 * NullPointerException naming that id.
 */
package app.binding;

import app.util.ViewFinder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.R;

public final class EditImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * getValueEdt above returns this same EditText.
     */
    @NonNull
    public final EditText editText;

    /** The value field under the name the currency row's focus handler reads it by. */
    public EditText getValueEdt() {
      return editText;
    }

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    public EditImageTextBinding(@NonNull ConstraintLayout root, @NonNull EditText editText,
        @NonNull ImageView image, @NonNull TextView text) {
      this.root = root;
      this.editText = editText;
      this.image = image;
      this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static EditImageTextBinding bind(@NonNull View rootView) {
      // id holds the id being looked up, so after a break the message names the first missing
      // view. A missing editTextIcon, for instance, stops the search before editTextLabel is
      // looked up.
      int id;
      missingId: {
        id = R.id.editText;
        EditText editText = ViewFinder.findChildViewById(R.id.editText, rootView);
        if (editText == null) {
          break missingId;
        }

        id = R.id.editTextIcon;
        ImageView imageView = ViewFinder.findChildViewById(R.id.editTextIcon, rootView);
        if (imageView == null) {
          break missingId;
        }

        id = R.id.editTextLabel;
        TextView text = ViewFinder.findChildViewById(R.id.editTextLabel, rootView);
        if (text == null) {
          break missingId;
        }

        // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new EditImageTextBinding((ConstraintLayout) rootView, editText, imageView, text);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
