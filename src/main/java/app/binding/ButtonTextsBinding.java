/*
 * Inflates the button_texts layout, optionally attaches it to parent, and requires an ImageButton
 * and two TextViews inside it, exposing them with the ConstraintLayout root as final fields. The
 * lookups run in a fixed order, and the first absent view ends inflate with a NullPointerException
 * naming its resource.
 */
package app.binding;

import app.util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.R;

public final class ButtonTextsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    public ButtonTextsBinding(@NonNull ConstraintLayout root, @NonNull ImageButton button,
        @NonNull TextView text1, @NonNull TextView text2) {
      this.root = root;
      this.button = button;
      this.text1 = text1;
      this.text2 = text2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
      // parent is marked non-null here and gives the inflated root its layout params. attachToRoot
      // is false so that attaching is decided by the flag below.
      View root = inflater.inflate(R.layout.button_texts, parent, false);
      // Attaching happens before the lookups, so if one of them throws, the root has already been
      // added to parent.
      if (attachToParent) {
        parent.addView(root);
      }
      int id;
      missingId: {
        // The button is found by the imageButton id and the texts by buttonText1 and buttonText2.
        // id tracks which of these is being sought, so the throw below can name it; a missing
        // buttonText1 stops the search before buttonText2.
        id = R.id.imageButton;
        ImageButton button = ViewFinder.findChildViewById(R.id.imageButton, root);
        if (button == null) {
          break missingId;
        }

        id = R.id.buttonText1;
        TextView textView1 = ViewFinder.findChildViewById(R.id.buttonText1, root);
        if (textView1 == null) {
          break missingId;
        }

        id = R.id.buttonText2;
        TextView textView2 = ViewFinder.findChildViewById(R.id.buttonText2, root);
        if (textView2 == null) {
          break missingId;
        }

        // The cast needs a ConstraintLayout as the layout's root element; otherwise a
        // ClassCastException is raised after all three lookups have succeeded.
        return new ButtonTextsBinding((ConstraintLayout) root, button, textView1, textView2);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
