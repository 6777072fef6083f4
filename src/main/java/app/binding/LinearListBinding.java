package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a RecyclerView and a TextView under a LinearLayout root. It has the same fields as
 * ListTextBinding but a different root type.
 */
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
}
