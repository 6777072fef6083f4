/*
 * Wraps the frame_list layout, a FrameLayout root holding one RecyclerView under the recycler_view
 * id. inflate, with or without a parent, ends in bind, which looks the list up and throws a
 * NullPointerException naming the id when it is absent.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameListBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static FrameListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // No parent is given and nothing is attached, so the root comes back detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameListBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.frame_list, parent, false);
      // A null parent with attachToParent set to true throws at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FrameListBinding bind(@NonNull android.view.View rootView) {
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recycler_view);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recycler_view));
      // A root of any type other than FrameLayout makes the cast throw.
      return new FrameListBinding((android.widget.FrameLayout) rootView, recyclerView);
    }
}
