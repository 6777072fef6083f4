package app.binding;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as EditListBinding. The two are distinct types, so one cannot be passed where the
 * other is expected.
 */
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
}
