/*
 * Carries a loaded message view on to display. Once the view has loaded, onLoaded sets up
 * dismissal by touch, starts the impression timer and, when configured, the auto-dismiss timer. It
 * then hands the window add to the activity's UI thread through a TaskRunner of kind 0.
 * SwipeTouchListener and TaskRunner later read this task's host, view and activity, and
 * ListenerSlot holds the task as its owner.
 */
package app.ui.listeners2;

import fiamdisplay.FiamCallback;
import fiamdisplay.FiamPresenter;
import fiamdisplay.LoadCallback;

import fiamlayout.FiamView;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class FiamDisplayTask extends LoadCallback {

   public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
   public final FiamHost host;
   public final FiamView fiamView;
   public final Activity activity;

   public FiamDisplayTask(FiamHost host, FiamView fiamView, Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
      this.host = host;
      this.fiamView = fiamView;
      this.activity = activity;
      this.layoutListener = layoutListener;
   }

   @Override
   public final void onLoaded() {
      FiamView view = this.fiamView;
      // Only when the config has the background disabled does the root view get a touch listener,
      // which dismisses the message on touch action 4.
      if(!view.getConfig().backgroundEnabled) {
         SwipeTouchListener swipeTouchListener = new SwipeTouchListener(0, this);
         view.getRootView().setOnTouchListener(swipeTouchListener);
      }

      FiamHost fiamHost = this.host;
      FiamPresenter impressionTimer = fiamHost.impressionTimer;
      ListenerSlot impressionSlot = new ListenerSlot(this, 0);
      // The impression countdown runs 5000 ms and is stored on the host's impression timer; its
      // slot carries index 0, while the auto-dismiss slot uses 1.
      impressionTimer.countdown = new FiamCallback(5000L, impressionSlot).start();
      if(view.getConfig().autoDismiss) {
         FiamPresenter autoDismissTimer = fiamHost.autoDismissTimer;
         ListenerSlot dismissSlot = new ListenerSlot(this, 1);
         // The auto-dismiss countdown runs 20000 ms, and only when the config asks for it.
         autoDismissTimer.countdown = new FiamCallback(20000L, dismissSlot).start();
      }

      // Adding the view to the window is done by TaskRunner kind 0 on the UI thread.
      TaskRunner displayRunner = new TaskRunner(0, this);
      this.activity.runOnUiThread(displayRunner);
   }
}
