package app.ui;

import android.view.View;

/**
 * Kind 0 targets a BottomSheetDialog; every other kind targets a BottomSheetDialogFragment.
 */
public final class ViewDelegate extends SheetCallback {
   public final int kind;
   public final Object target;

   public ViewDelegate(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   private final void onLayoutForDialog(View view) {}

   private final void onLayoutForFragment(View view) {}

   // Neither kind reacts to layout passes.
   @Override
   public final void onLayout(View view) {
      int kind = this.kind;
   }

   // State 5 is the hidden state.
   @Override
   public final void onStateChanged(int state, View view) {
      switch(this.kind) {
      case 0:
         if(state == 5) {
            ((BottomSheetDialog)this.target).cancel();
         }

         return;
      default:
         // Any kind other than 0 dismisses the fragment instead of cancelling a dialog.
         if(state == 5) {
            ((BottomSheetDialogFragment)this.target).dismissInternal(false, false);
         }

         return;
      }
   }
}
