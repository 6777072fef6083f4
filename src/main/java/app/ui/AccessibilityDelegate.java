/*
 * Gives several widgets their accessibility behaviour from one class. The kind fixed at
 * construction picks a switch branch in each callback, and target is the widget that branch reads
 * or acts on, cast to the type that branch expects, so a kind paired with the wrong target fails
 * with ClassCastException. Every branch calls super before adding its own data. Node info setup
 * adds dismissal, list position, a hint or checkable state; event setup adds checked state for
 * kind 3; action handling answers action 1048576 for kinds 0 and 5.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import accessibility.CollectionItemInfo;
import accessibility.DictionaryPickerArgs;

import app.ui.lifecycle.AccessibilityDelegateCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import motion.AnimatedView;

public final class AccessibilityDelegate extends AccessibilityDelegateCompat {
   /**
    * Branch selector, 0 to 5 as used here; a value without its own case in a callback takes that
    * callback's default branch.
    */
   public final int kind;
   public final Object target;

   public AccessibilityDelegate(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
      switch(this.kind) {
      case 3:
         super.onInitializeAccessibilityEvent(view, event);
         event.setChecked(((CheckableImageButton)this.target).isChecked());
         return;
      default:
         super.onInitializeAccessibilityEvent(view, event);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, DictionaryPickerArgs info) {
      switch(this.kind) {
      case 0:
         super.onInitializeAccessibilityNodeInfo(view, info);
         // Only a cancelable dialog advertises action 1048576, and performAccessibilityAction
         // applies the same test before cancelling, so what is offered and what is handled stay
         // consistent.
         if(((BottomSheetDialog)this.target).cancelable) {
            info.addAction(1048576);
            info.setDismissable(true);
         } else {
            info.setDismissable(false);
         }

         return;
      case 1:
         super.onInitializeAccessibilityNodeInfo(view, info);
         MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)this.target;
         int groupConstant = MaterialButtonToggleGroup.F;
         // Position among the visible buttons, or -1 when the view is not a button of this group.
         int index = -1;
         if(view instanceof MaterialButton) {
            int visibleCount = 0;

            // Counts only visible MaterialButton children that come before the view, so hidden
            // buttons and other children don't shift positions: children [visible button, label,
            // hidden button, view] give index 1.
            for(int child = 0; child < group.getChildCount(); ++child) {
               if(group.getChildAt(child) == view) {
                  index = visibleCount;
                  break;
               }

               if(group.getChildAt(child) instanceof MaterialButton && group.isChildVisible(child)) {
                  ++visibleCount;
               }
            }
         }

         info.setCollectionItemInfo(CollectionItemInfo.obtain(((MaterialButton)view).isChecked(), 0, 1, index, 1));
         return;
      case 2:
         super.onInitializeAccessibilityNodeInfo(view, info);
         MaterialCalendar calendar = (MaterialCalendar)this.target;
         String hint;
         // Visibility 0 is View.VISIBLE, so the hint depends on whether the day frame is currently
         // showing.
         if(calendar.dayFrame.getVisibility() == 0) {
            hint = calendar.getString(2132018197);
         } else {
            hint = calendar.getString(2132018195);
         }

         info.setHintText(hint);
         return;
      case 3:
         super.onInitializeAccessibilityNodeInfo(view, info);
         CheckableImageButton button = (CheckableImageButton)this.target;
         info.setCheckable(button.isCheckable());
         info.setChecked(button.isChecked());
         return;
      case 4:
         super.onInitializeAccessibilityNodeInfo(view, info);
         info.setCheckable(((NavigationMenuItemView)this.target).checkable);
         return;
      default:
         super.onInitializeAccessibilityNodeInfo(view, info);
         // Kind 5 lands here, and its action 1048576 is answered in performAccessibilityAction by
         // moving the AnimatedView to state 3.
         info.addAction(1048576);
         info.setDismissable(true);
      }
   }

   @Override
   public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
      switch(this.kind) {
      case 0:
         if(action == 1048576) {
            BottomSheetDialog dialog = (BottomSheetDialog)this.target;
            // A non-cancelable dialog falls through to super, so the action is not consumed here.
            if(dialog.cancelable) {
               dialog.cancel();
               return true;
            }
         }

         return super.performAccessibilityAction(view, action, arguments);
      case 5:
         if(action == 1048576) {
            ((AnimatedView)this.target).setState(3);
            return true;
         }

         return super.performAccessibilityAction(view, action, arguments);
      default:
         return super.performAccessibilityAction(view, action, arguments);
      }
   }
}
