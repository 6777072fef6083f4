/*
 * Handles a click in one of two ways, depending on the constructor used. Kind 0 dismisses a
 * FiamHost message for an activity. Kind 1 sends a prebuilt ActionMenuItem to a toolbar wrapper's
 * window callback. The target and data fields are untyped, so each branch of onClick casts them
 * back to what its constructor stored.
 */
package app.ui.listeners2;

import messaging.DismissType;
import messaging.DismissListener;

import messagingimpl.DismissListenerImpl;

import menu.ActionMenuItem;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public final class ActionClickListener implements View.OnClickListener {

   /**
    * Set only by the constructors, to 0 or 1; onClick treats every value other than 0 as the
    * toolbar case.
    */
   public final int kind;
   /**
    * The FiamHost for kind 0, the ToolbarWidgetWrapper for kind 1.
    */
   public final Object target;
   /**
    * The activity to dismiss from for kind 0, the prebuilt ActionMenuItem for kind 1.
    */
   public final Object data;

   public ActionClickListener(FiamHost host, Activity activity) {
      this.kind = 0;
      this.target = host;
      this.data = activity;
   }

   public ActionClickListener(ToolbarWidgetWrapper wrapper) {
      this.kind = 1;
      this.target = wrapper;
      // The item takes the toolbar's context and title as they are now, so a title assigned to the
      // wrapper later does not reach it.
      Context context = wrapper.mToolbar.getContext();
      CharSequence title = wrapper.mTitle;
      ActionMenuItem item = new ActionMenuItem();
      item.mShortcutNumericModifiers = 4096;
      item.mShortcutAlphabeticModifiers = 4096;
      item.mIconTintList = null;
      item.mIconTintMode = null;
      item.mHasIconTint = false;
      item.mHasIconTintMode = false;
      item.mFlags = 16;
      item.mContext = context;
      item.mTitle = title;
      this.data = item;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            FiamHost host = (FiamHost)this.target;
            DismissListener callbacks = host.callbacks;
            // The click is reported only when callbacks are set, but the message is dismissed
            // either way.
            if(callbacks != null) {
               DismissType dismissType = DismissType.CLICK;
               ((DismissListenerImpl)callbacks).messageDismissed(dismissType);
            }

            FiamHost.dismissFiam(host, (Activity)this.data);
            return;
         default:
            ToolbarWidgetWrapper wrapper = (ToolbarWidgetWrapper)this.target;
            Window.Callback callback = wrapper.mWindowCallback;
            // The item is delivered only if a callback exists and the wrapper's menu has been
            // prepared; otherwise the click does nothing.
            if(callback != null && wrapper.mMenuPrepared) {
               callback.onMenuItemSelected(0, (ActionMenuItem)this.data);
            }
            return;
      }
   }
}
