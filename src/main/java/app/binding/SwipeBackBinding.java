package app.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.ui.activities.gooen_code.SwipeBackLayout;

/**
 * The root is a SwipeBackLayout, and getRoot returns that type. The constructor takes an
 * ImageButton, an ImageView and a TextView in that order and stores them unchecked.
 */
public final class SwipeBackBinding implements ViewBinding {
    @NonNull
    public final SwipeBackLayout root;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    public SwipeBackBinding(@NonNull SwipeBackLayout root,
        @NonNull ImageButton closeButton, @NonNull ImageView image, @NonNull TextView text) {
      this.root = root;
      this.closeButton = closeButton;
      this.image = image;
      this.text = text;
    }

    @Override
    @NonNull
    public SwipeBackLayout getRoot() {
      return root;
    }
}
