/*
 * Binds item_smart_bot_group_item, whose root view is itself the CheckBox, so no child lookup
 * takes place. When built through bind, root and cbShortCode are always the same CheckBox
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.R;

/** View binding of layout item_smart_bot_group_item.xml: the root is the sub group's checkbox. */
public final class SmartBotGroupItemBinding implements ViewBinding {
    @NonNull
    public final CheckBox root;

    @NonNull
    public final CheckBox cbShortCode;

    public SmartBotGroupItemBinding(@NonNull CheckBox root, @NonNull CheckBox cbShortCode) {
      this.root = root;
      this.cbShortCode = cbShortCode;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
      return root;
    }

    @NonNull
    public static SmartBotGroupItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_smart_bot_group_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SmartBotGroupItemBinding bind(@NonNull View rootView) {
      // A cast of null succeeds in Java and would leave both fields null, so this explicit check
      // stops a null root before the binding is built.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      // Any root that is not a CheckBox throws ClassCastException here.
      CheckBox cbShortCode = (CheckBox) rootView;
      return new SmartBotGroupItemBinding(cbShortCode, cbShortCode);
    }
}
