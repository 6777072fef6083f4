/*
 * Wraps the communication_tools layout; its root LinearLayout is the only view this binding keeps,
 * and bind looks up no children by id.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout communication_tools.xml. */
public final class CommunicationToolsBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    public CommunicationToolsBinding(@NonNull android.widget.LinearLayout root) {
      this.root = root;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static CommunicationToolsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunicationToolsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater returns the layout's own root for bind to cast;
      // attaching happens next, only on request, and then needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.communication_tools, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CommunicationToolsBinding bind(@NonNull android.view.View rootView) {
      // With no id lookups bind throws no NullPointerException; a root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new CommunicationToolsBinding((android.widget.LinearLayout) rootView);
    }
}
