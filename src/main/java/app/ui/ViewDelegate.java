/*
 * Acts as a bottom sheet callback that closes its owner once the sheet reaches state 5: kind 0
 * cancels a dialog and any other kind dismisses a dialog fragment, while slide and layout events
 * are ignored.
 */
package app.ui;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ViewDelegate extends BottomSheetCallback {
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
   public final void onLayout(View view) {
      int kind = this.kind;
   }

   @Override
   public final void onSlide(View view, float offset) {}

   // State 5 is the hidden state.
   @Override
   public final void onStateChanged(View view, int state) {
      switch(this.kind) {
      case 0:
         // cancel() is used rather than dismiss() so that the dialog's cancel listener also runs.
         if(state == 5) {
            ((BottomSheetDialog)this.target).cancel();
         }

         return;
      default:
         if(state == 5) {
            // The fragment's own dismissInternal(false, false) is private: dismiss() is its public form.
            ((BottomSheetDialogFragment)this.target).dismiss();
         }

         return;
      }
   }
}
