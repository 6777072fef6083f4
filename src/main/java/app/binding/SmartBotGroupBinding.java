/*
 * Binds item_smart_bot_group, a LinearLayout with a name text, a nested RecyclerView for sub
 * groups and an arrow image. Only the three-argument inflate exists, so callers always state
 * whether to attach to the parent. bind keeps the id currently being checked in one variable and
 * builds each failure through missing, which turns that id into its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensazo.smartcustoms.R;

/** View binding of layout item_smart_bot_group.xml. */
public final class SmartBotGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RecyclerView rvSubGroups;

    @NonNull
    public final ImageView ivArrow;

    public SmartBotGroupBinding(@NonNull LinearLayout root, @NonNull TextView tvName, @NonNull RecyclerView rvSubGroups, @NonNull ImageView ivArrow) {
      this.root = root;
      this.tvName = tvName;
      this.rvSubGroups = rvSubGroups;
      this.ivArrow = ivArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static SmartBotGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      View root = inflater.inflate(R.layout.item_smart_bot_group, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SmartBotGroupBinding bind(@NonNull View rootView) {
      // Reusing id for every lookup lets all three throw sites share the missing helper.
      int id;
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        throw missing(rootView, id);
      }
      id = R.id.rvSubGroups;
      RecyclerView rvSubGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvSubGroups == null) {
        throw missing(rootView, id);
      }
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        throw missing(rootView, id);
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SmartBotGroupBinding((LinearLayout) rootView, tvName, rvSubGroups, ivArrow);
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missing(...) and the
     * compiler sees that bind ends at that point.
     */
    private static NullPointerException missing(View rootView, int id) {
      String missingId = rootView.getResources().getResourceName(id);
      return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
