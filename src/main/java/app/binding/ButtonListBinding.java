/*
 * Inflates the b_list layout without attaching it and checks that seven child views exist, then
 * keeps the ConstraintLayout root, the MaterialButton and the RecyclerView as final fields.
 * getRoot hands the root to callers that work through the ViewBinding interface. Any missing child
 * stops inflate with a NullPointerException that names that view's resource.
 */
package app.binding;

import app.util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ButtonListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView recyclerView;

    public ButtonListBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
        @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.button = button;
      this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
      // Passing parent with attachToRoot false lets the inflater take layout params from parent
      // while leaving attaching to the caller. parent may be null, which gives a root with no
      // parent layout params.
      View root = inflater.inflate(R.layout.b_list, parent, false);
      // id holds the id of the lookup in progress, so after a break it names the first view that
      // was not found.
      int id;
      // Each failed lookup breaks out of this block to the throw below, and the return inside it
      // runs only when all seven views are found. For example, if cardView is absent, id is still
      // cardView's id at the break, so the message names cardView and imageView and the later
      // views are never searched.
      missingId: {
        id = R.id.button;
        // ViewFinder takes the id first and the root second, which is the reverse of the argument
        // order of androidx ViewBindings.findChildViewById used in other bindings.
        MaterialButton button = ViewFinder.findChildViewById(R.id.button, root);
        if (button == null) {
          break missingId;
        }

        id = R.id.cardView;
        MaterialCardView cardView = ViewFinder.findChildViewById(R.id.cardView, root);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.imageView;
        ImageView imageView = ViewFinder.findChildViewById(R.id.imageView, root);
        if (imageView == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, root);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.text;
        TextView text = ViewFinder.findChildViewById(R.id.text, root);
        if (text == null) {
          break missingId;
        }

        id = R.id.textView1;
        TextView textView1 = ViewFinder.findChildViewById(R.id.textView1, root);
        if (textView1 == null) {
          break missingId;
        }

        id = R.id.textView2;
        TextView textView2 = ViewFinder.findChildViewById(R.id.textView2, root);
        if (textView2 == null) {
          break missingId;
        }

        // The cast requires the layout's root element to be a ConstraintLayout. The card, image
        // and three text views are only checked for presence and are not passed to the
        // constructor.
        return new ButtonListBinding((ConstraintLayout) root, button, recyclerView);
      }
      // getResourceName gives the package-qualified name in the form package:id/entry, so the
      // message identifies exactly which view is missing.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
