/*
 * Wraps the group_list layout, a ConstraintLayout root with a ConstraintLayout Group and a
 * RecyclerView. inflate inflates against parent, attaches when attachToParent is true and
 * delegates to bind, which needs both children. There is no one-argument inflate, so callers
 * always pass a parent, which may be null, and the flag.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GroupListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView recyclerView;

    public GroupListBinding(@NonNull ConstraintLayout root, @NonNull Group group,
        @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.group = group;
      this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static GroupListBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot false lets parent supply layout params without attaching. Attaching then
      // happens only through addView below, which needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.group_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static GroupListBinding bind(@NonNull android.view.View rootView) {
      // The Group is looked up by the group id like any other child view. A missing group throws
      // before the list is searched.
      Group group = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.group);
      if (group == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.group));
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerView));
      // The root must be a ConstraintLayout for the cast to succeed.
      return new GroupListBinding((ConstraintLayout) rootView, group, recyclerView);
    }
}
