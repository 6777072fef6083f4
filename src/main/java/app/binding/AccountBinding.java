/*
 * Holds typed references to the account layout's views: a LinearLayout root and three setting
 * rows. inflate creates the layout and hands it to bind, which looks up each row by id and throws
 * a NullPointerException naming any missing id. Because of that, a layout that loses a row fails
 * as soon as it is bound rather than when the row is first used. Both paths end in the
 * constructor, which only stores the references.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout account.xml. */
public final class AccountBinding implements ViewBinding {
    /**
     * bind casts the view it receives to this type, so the layout's top view must be a
     * LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView emailItem;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView phoneItem;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView passwordItem;

    public AccountBinding(@NonNull android.widget.LinearLayout root, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView emailItem, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView phoneItem, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView passwordItem) {
      this.root = root;
      this.emailItem = emailItem;
      this.phoneItem = phoneItem;
      this.passwordItem = passwordItem;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static AccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // With no parent, the view gets no layout parameters from a container and is not attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The view is inflated detached and added afterwards, so bind gets the inflated layout
      // itself; an attaching inflate would return the parent instead.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.account, parent, false);
      // A null parent with attachToParent set to true makes addView throw a NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static AccountBinding bind(@NonNull android.view.View rootView) {
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView emailItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.email_item);
      if (emailItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.email_item));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView phoneItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.phone_item);
      if (phoneItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.phone_item));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView passwordItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.password_item);
      if (passwordItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.password_item));
      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new AccountBinding((android.widget.LinearLayout) rootView, emailItem, phoneItem, passwordItem);
    }
}
