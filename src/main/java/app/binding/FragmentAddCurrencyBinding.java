/*
 * Gives the add-currency screen its scroll root, the amounts list, the add and save buttons, and a
 * nested binding for the empty state. inflate builds the tree and calls bind. bind finds the views
 * in order inside a labeled block and binds the empty-state view through
 * EditImageTextBinding.bind. It then either returns the finished binding or leaves the block to
 * throw a single NullPointerException naming the id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_add_currency.xml: the currency amounts list, its empty state (an
 * edit_image_text block) and the add and save buttons.
 */
public final class FragmentAddCurrencyBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final EditImageTextBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton saveButton;

    public FragmentAddCurrencyBinding(@NonNull NestedScrollView root, @NonNull MaterialButton addButton,
        @NonNull EditImageTextBinding emptyState, @NonNull RecyclerView recyclerView,
        @NonNull MaterialButton saveButton) {
      this.root = root;
      this.addButton = addButton;
      this.emptyState = emptyState;
      this.recyclerView = recyclerView;
      this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
      return root;
    }

    @NonNull
    public static FragmentAddCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added to it after
     * inflation.
     */
    @NonNull
    public static FragmentAddCurrencyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent supplies layout params only; the inflated root, not the parent, goes on to bind.
      View root = inflater.inflate(R.layout.fragment_add_currency, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentAddCurrencyBinding bind(@NonNull View rootView) {
      // id is set just before each lookup, so after a break it holds the id that was missing.
      int id;
      // Example: add_button is found but empty_state is not. The break leaves id as
      // R.id.empty_state, recycler_view and save_button are never looked up, and the message names
      // empty_state.
      missingId: {
        id = R.id.add_button;
        MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
        if (addButton == null) break missingId;
        id = R.id.empty_state;
        View emptyState = ViewBindings.findChildViewById(rootView, id);
        if (emptyState == null) break missingId;
        // The nested binding is made only after empty_state is confirmed non-null, and it is
        // stored as a binding, not as the raw view.
        EditImageTextBinding emptyStateBinding = EditImageTextBinding.bind(emptyState);
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) break missingId;
        id = R.id.save_button;
        MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
        if (saveButton == null) break missingId;
        // Returning from inside the block skips the throw below, which only a break reaches. The
        // root must be a NestedScrollView for the cast.
        return new FragmentAddCurrencyBinding((NestedScrollView) rootView, addButton,
            emptyStateBinding, recyclerView, saveButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
