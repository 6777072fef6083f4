/*
 * Wraps the linear_list layout, a LinearLayout root with a TextView and a RecyclerView. Both
 * inflate forms go through bind, which finds the text under the text id and then the list under
 * recycler_view. It throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView text;

    public LinearListBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
        @NonNull TextView text) {
      this.root = root;
      this.recyclerView = recyclerView;
      this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Delegates with a null parent and no attaching, so the root gets no layout params from a
      // parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.linear_list, parent, false);
      // Attaching needs a non-null parent; otherwise addView throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LinearListBinding bind(@NonNull android.view.View rootView) {
      // The text is found before the list, so when both are missing the message names the text id.
      android.widget.TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recycler_view);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recycler_view));
      // The constructor takes the list before the text, the reverse of the lookup order. The cast
      // needs a LinearLayout root.
      return new LinearListBinding((android.widget.LinearLayout) rootView, recyclerView, text);
    }
}
