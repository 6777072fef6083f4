package app.binding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a ScrollView, and it is the only view held.
 */
public final class ScrollBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    public ScrollBinding(@NonNull ScrollView root) {
      this.root = root;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
      return root;
    }
}
