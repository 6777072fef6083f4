/*
 * Binds the unregistered notifications list screen: a FrameLayout root holding a swipe refresh
 * layout, the recycler view and a text view for the empty case. The inflate calls create the view
 * and pass it to bind. bind resolves each id and throws a NullPointerException naming the first
 * one missing, so a binding returned by bind always has all three child views.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_unregistered_notifications.xml. */
public final class UnregisteredNotificationsBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Found by its own id under the root, not through refreshLayout, so the lookup does not depend
     * on which parent the list sits in.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView emptyView;

    public UnregisteredNotificationsBinding(@NonNull android.widget.FrameLayout root, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView emptyView) {
      this.root = root;
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
      this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static UnregisteredNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // No parent, so the root gets no parent-derived layout params and stays detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static UnregisteredNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attach is fixed to false so the inflater returns the FrameLayout root for bind; attaching
      // happens below only on request.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_unregistered_notifications, parent, false);
      // parent must be non-null when this is true, or addView throws a NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static UnregisteredNotificationsBinding bind(@NonNull android.view.View rootView) {
      // Ids are checked in the order refresh_layout, recycler_view, empty_view; a layout missing
      // several reports only the first.
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.refresh_layout);
      if (refreshLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.refresh_layout));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recycler_view);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recycler_view));
      android.widget.TextView emptyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.empty_view);
      if (emptyView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.empty_view));
      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new UnregisteredNotificationsBinding((android.widget.FrameLayout) rootView, refreshLayout, recyclerView, emptyView);
    }
}
