package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a constraint Group and a RecyclerView under a ConstraintLayout root. A Group sets the
 * visibility of the views it references.
 */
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
}
