/*
 * Binds the settings layout, a LinearLayout holding five SettingItemView rows for night mode,
 * language, account, PIN and biometrics. inflate loads the layout and passes the root to bind.
 * bind finds each row by id and throws a NullPointerException carrying the resource name of the
 * first absent one; the constructor itself checks nothing. getSettingItemPin returns the same
 * object as the pinItem field.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout settings.xml. */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView nightModeItem;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView languageItem;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView accountItem;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView pinItem;

    /** The PIN row under the name the PIN switch's handler reads it by. */
    public com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView getSettingItemPin() {
      return pinItem;
    }

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView biometricItem;

    /**
     * Takes the rows in the order bind looks them up; all five rows share one type, so swapping
     * any two arguments compiles and would silently bind the wrong row to a field.
     */
    public SettingsBinding(@NonNull android.widget.LinearLayout root, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView nightModeItem, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView languageItem, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView accountItem, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView pinItem, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView biometricItem) {
      this.root = root;
      this.nightModeItem = nightModeItem;
      this.languageItem = languageItem;
      this.accountItem = accountItem;
      this.pinItem = pinItem;
      this.biometricItem = biometricItem;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates without a parent, so the root has no layout params from a container until it is
      // added to one.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Parent only supplies layout params; with attachToParent true it must be non-null, since
      // addView is then called on it.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.settings, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull android.view.View rootView) {
      // The five lookups search only below rootView and run in field order, so with both
      // night_mode_item and pin_item absent the message names night_mode_item.
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView nightModeItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.night_mode_item);
      if (nightModeItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.night_mode_item));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView languageItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.language_item);
      if (languageItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.language_item));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView accountItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.account_item);
      if (accountItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.account_item));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView pinItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pin_item);
      if (pinItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pin_item));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView biometricItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.biometric_item);
      if (biometricItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.biometric_item));
      // The root must be a LinearLayout, or the cast throws ClassCastException after all rows were
      // found.
      return new SettingsBinding((android.widget.LinearLayout) rootView, nightModeItem, languageItem, accountItem, pinItem, biometricItem);
    }
}
