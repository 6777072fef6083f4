package app.binding;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an EditText and a RecyclerView under a ConstraintLayout root. Its fields and types match
 * SearchListBinding one for one.
 */
public final class EditListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    public EditListBinding(@NonNull ConstraintLayout root, @NonNull EditText editText,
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
