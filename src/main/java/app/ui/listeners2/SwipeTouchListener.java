/*
 * Handles touches for two targets, chosen by kind. Kind 0 dismisses a displayed message when the
 * touch has action code 4. Any other kind tracks finger movement on a SwipeBackLayout and switches
 * its pull-to-back on or off. Only the dismissal branch ever reports a touch as handled. The
 * layout branch always returns false, so the view's own touch handling still runs.
 */
package app.ui.listeners2;

import messaging.DismissType;
import messaging.DismissListener;

import messagingimpl.DismissListenerImpl;

import android.view.MotionEvent;
import android.view.View;

import com.zensazo.smartcustoms.ui.activities.gooen_code.SwipeBackLayout;

public final class SwipeTouchListener implements View.OnTouchListener {

   public final int kind;
   public final Object target;

   public SwipeTouchListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      boolean handled = true;
      switch(this.kind) {
      case 0:
         FiamDisplayTask task = (FiamDisplayTask)this.target;
         if(event.getAction() == 4) {
            DismissListener callbacks = task.host.callbacks;
            if(callbacks != null) {
               DismissType dismissType = DismissType.UNKNOWN_DISMISS_TYPE;
               ((DismissListenerImpl)callbacks).messageDismissed(dismissType);
            }

            FiamHost.dismissFiam(task.host, task.activity);
         } else {
            // Any action other than 4 is left unhandled.
            handled = false;
         }

         return handled;
      default:
         SwipeBackLayout layout = (SwipeBackLayout)this.target;
         if(event.getAction() == 0) {
            // A press, action 0, sets the reference point that the first movement delta is
            // measured from.
            layout.lastY = event.getRawY();
            layout.lastX = event.getRawX();
         } else if(event.getAction() == 2) {
            layout.currentY = event.getRawY();
            float currentX = event.getRawX();
            // Offsets are deltas between successive moves, not distance from the press, because
            // lastX and lastY are reset on every move. Example: lastY 100 and raw Y 130 give
            // offsetY 30, and the next move measures from 130.
            layout.offsetY = Math.abs(layout.currentY - layout.lastY);
            layout.lastY = layout.currentY;
            layout.offsetX = Math.abs(currentX - layout.lastX);
            layout.lastX = currentX;
            int mode = layout.dragMode.ordinal();
            switch(mode) {
            case 0:
               break;
            case 1:
               // Modes 1 and 3 enable pull-to-back when vertical movement beats horizontal;
               // offsetY 30 against offsetX 10 gives true.
               layout.setEnablePullToBack(layout.offsetY > layout.offsetX);
               return false;
            case 2:
               break;
            case 3:
               layout.setEnablePullToBack(layout.offsetY > layout.offsetX);
               return false;
            default:
               return false;
            }

            // For modes 0 and 2 this last call decides the final state.
            layout.setEnablePullToBack(layout.offsetY < layout.offsetX);
         }
         return false;
      }
   }
}
