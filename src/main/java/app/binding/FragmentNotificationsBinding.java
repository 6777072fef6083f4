/*
 * Binds fragment_notifications: inflate builds the tree under a FrameLayout root and bind looks up
 * the swipe refresh container, list and empty-state text by ID before calling the constructor. Any
 * of the three that is absent makes bind throw a NullPointerException naming the resource, so a
 * finished binding always holds all four views.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_notifications.xml. */
public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout root;

    /**
     * SwipeRefreshLayout found under swipe_refresh; the list is looked up on its own, so bind does
     * not require it to sit inside this container.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Text found under text_view_no_notification; nothing in this class switches it against the
     * list, so callers decide which one shows.
     */
    @NonNull
    public final android.widget.TextView textViewNoNotification;

    public FragmentNotificationsBinding(@NonNull android.widget.FrameLayout root, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView textViewNoNotification) {
      this.root = root;
      this.swipeRefresh = swipeRefresh;
      this.recyclerView = recyclerView;
      this.textViewNoNotification = textViewNoNotification;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false so parent gives only layout params; the addView below
      // attaches instead and needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_notifications, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull android.view.View rootView) {
      // Lookups go in field order and stop at the first missing ID.
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.swipe_refresh);
      if (swipeRefresh == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.swipe_refresh));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recycler_view);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recycler_view));
      android.widget.TextView textViewNoNotification = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text_view_no_notification);
      if (textViewNoNotification == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text_view_no_notification));
      // Casting the root fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentNotificationsBinding((android.widget.FrameLayout) rootView, swipeRefresh, recyclerView, textViewNoNotification);
    }
}
