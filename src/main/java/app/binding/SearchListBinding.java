/*
 * Wraps the search_list layout, a ConstraintLayout root with an EditText under edit_text and a
 * RecyclerView under recycler_view. The one-argument inflate delegates with no parent and no
 * attaching. The three-argument form inflates, optionally attaches and calls bind, which finds
 * both children in order and throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    public SearchListBinding(@NonNull ConstraintLayout root, @NonNull EditText editText,
        @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.editText = editText;
      this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // The root comes back detached, with no layout params taken from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.search_list, parent, false);
      // attachToParent true with a null parent throws at addView. Otherwise the root is attached
      // before bind checks the children.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull android.view.View rootView) {
      // The EditText is searched first, so if both children are missing the message names
      // edit_text.
      android.widget.EditText editText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.edit_text);
      if (editText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.edit_text));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recycler_view);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recycler_view));
      // The cast requires a ConstraintLayout root.
      return new SearchListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, editText, recyclerView);
    }
}
