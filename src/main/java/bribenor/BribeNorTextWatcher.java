/*
 * After each edit, this watcher resets the stroke color of one input card in the step-2 binding.
 * The kind picks the surname, name or father-name card. The color is resolved through the watched
 * EditText's context. Only afterTextChanged changes any state; the other two callbacks leave the
 * card untouched.
 */
package bribenor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.binding.PassengerDeclarationStep2Binding;
import androidx.core.content.ContextCompat;

public final class BribeNorTextWatcher implements TextWatcher {
   // Selects which card's stroke is reset: 0 first, 1 second, otherwise third.
   public final int kind;
   public final PassengerDeclarationStep2Binding binding;
   public final EditText editText;

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      int kind = this.kind;
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      switch(this.kind) {
      case 0:
         return;
      case 1:
         return;
      default:
      }
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch(this.kind) {
      case 0:
         // All three branches apply the same fixed color resource id; only the target card
         // differs.
         this.binding.surnameCard.setStrokeColor(ContextCompat.getColor(this.editText.getContext(), 17170445));
         return;
      case 1:
         this.binding.nameCard.setStrokeColor(ContextCompat.getColor(this.editText.getContext(), 17170445));
         return;
      default:
         // Covers kind 2 and any other value outside 0 and 1.
         this.binding.fatherNameCard.setStrokeColor(ContextCompat.getColor(this.editText.getContext(), 17170445));
      }
   }

   /**
    * The kind is not range-checked, so any value other than 0 or 1 targets the father-name card.
    */
   public BribeNorTextWatcher(PassengerDeclarationStep2Binding binding, EditText editText, int kind) {
      this.kind = kind;
      this.binding = binding;
      this.editText = editText;
   }

   private final void beforeFirstChanged(int start, int count, int after, CharSequence text) {
   }

   private final void beforeSecondChanged(int start, int count, int after, CharSequence text) {
   }

   private final void beforeThirdChanged(int start, int count, int after, CharSequence text) {
   }

   private final void onFirstChanged(int start, int before, int count, CharSequence text) {
   }

   private final void onSecondChanged(int start, int before, int count, CharSequence text) {
   }

   private final void onThirdChanged(int start, int before, int count, CharSequence text) {
   }
}
