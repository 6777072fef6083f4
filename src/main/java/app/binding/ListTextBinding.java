/*
 * Inflates the list_text layout and requires a RecyclerView under listRecyclerView and a TextView
 * under listText, exposing them with the ConstraintLayout root. The three-argument inflate calls
 * the two-argument one and then attaches when asked, so attaching happens only after both lookups
 * succeed.
 */
package app.binding;

import app.util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.R;

public final class ListTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView text;

    public ListTextBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
        @NonNull TextView text) {
      this.root = root;
      this.recyclerView = recyclerView;
      this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    /** The generated form: parent may be null (a pager's page has none); attaches the root when asked. */
    @NonNull
    public static ListTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // All lookups finish inside this call, so a missing view throws before anything is added to
      // parent.
      ListTextBinding binding = inflate(inflater, parent);
      // attachToParent true needs a non-null parent, or addView throws.
      if (attachToParent) parent.addView(binding.root);
      return binding;
    }

    @NonNull
    public static ListTextBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // attachToRoot false means parent is used only for the root's layout params.
      View root = inflater.inflate(R.layout.list_text, parent, false);
      int id;
      // id is set before each lookup, and a break leaves it at the failing id. A missing listText
      // therefore yields a message naming listText after the list was found.
      missingId: {
        id = R.id.listRecyclerView;
        RecyclerView recyclerView = ViewFinder.findChildViewById(R.id.listRecyclerView, root);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.listText;
        TextView text = ViewFinder.findChildViewById(R.id.listText, root);
        if (text == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout root.
        return new ListTextBinding((ConstraintLayout) root, recyclerView, text);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
