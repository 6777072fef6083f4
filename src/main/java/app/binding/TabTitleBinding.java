/*
 * Binds tab_title, a LinearLayout holding a single TextView looked up under the id tab_title_text
 * and stored in the field title. inflate loads the layout and passes its root to bind, which
 * throws a NullPointerException when that text view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensazo.smartcustoms.R;

/**
 * Binding of tab_title.xml: the custom title view of one tab.
 */
public final class TabTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    public TabTitleBinding(@NonNull LinearLayout root, @NonNull TextView title) {
      this.root = root;
      this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static TabTitleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Parent only supplies layout params; with attachToParent true it must be non-null, because
      // addView is called on it.
      View root = inflater.inflate(R.layout.tab_title, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TabTitleBinding bind(@NonNull View rootView) {
      // The search covers only views below rootView, so the root itself is never matched even if
      // it carried this id.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.tab_title_text);
      if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_title_text));
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TabTitleBinding((LinearLayout) rootView, title);
    }
}
