/*
 * One click listener class serves four roles, chosen by kind. Kinds 0, 1 and 2 move focus to the
 * surname, name or father-name field of the step-2 binding and show the soft keyboard for it. Any
 * other kind runs the fragment's field validation. The two-argument constructor fixes the kind to
 * 3, the validation role, while the three-argument one takes the kind from the caller.
 */
package bribenor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_2.BribeNorStep2Fragment;

import app.binding.PassengerDeclarationStep2Binding;

public final class BribeNorClickListener implements View.OnClickListener {
   // 0-2 focus an input and show the keyboard; any other value validates the form.
   public final int kind;
   public final BribeNorStep2Fragment fragment;
   public final PassengerDeclarationStep2Binding binding;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         PassengerDeclarationStep2Binding firstBinding = this.binding;
         BribeNorStep2Fragment firstFragment = this.fragment;
         // The keyboard is requested only if the field actually took focus; if focus is refused
         // the click does nothing.
         if (firstBinding.surnameEditText.requestFocus()) {
            // requireContext throws IllegalStateException when the fragment is not attached; the
            // service lookup may return null, hence the check below.
            InputMethodManager firstManager = (InputMethodManager)firstFragment.requireContext().getSystemService("input_method");
            if (firstManager != null) {
               // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
               firstManager.showSoftInput(firstBinding.surnameEditText, 1);
            }
         }

         return;
      case 1:
         PassengerDeclarationStep2Binding secondBinding = this.binding;
         BribeNorStep2Fragment secondFragment = this.fragment;
         if (secondBinding.nameEditText.requestFocus()) {
            InputMethodManager secondManager = (InputMethodManager)secondFragment.requireContext().getSystemService("input_method");
            if (secondManager != null) {
               secondManager.showSoftInput(secondBinding.nameEditText, 1);
            }
         }

         return;
      case 2:
         PassengerDeclarationStep2Binding thirdBinding = this.binding;
         BribeNorStep2Fragment thirdFragment = this.fragment;
         if (thirdBinding.fatherNameEditText.requestFocus()) {
            InputMethodManager thirdManager = (InputMethodManager)thirdFragment.requireContext().getSystemService("input_method");
            if (thirdManager != null) {
               thirdManager.showSoftInput(thirdBinding.fatherNameEditText, 1);
            }
         }

         return;
      default:
         // Reached for kind 3 and for any value outside 0 to 2.
         BribeNorStep2Fragment.validateFields(this.fragment, this.binding);
      }
   }

   public BribeNorClickListener(BribeNorStep2Fragment fragment, PassengerDeclarationStep2Binding binding) {
      // 3 falls through to the default branch, so this listener validates the form.
      this.kind = 3;
      this.fragment = fragment;
      this.binding = binding;
   }

   public BribeNorClickListener(PassengerDeclarationStep2Binding binding, BribeNorStep2Fragment fragment, int kind) {
      this.kind = kind;
      this.binding = binding;
      this.fragment = fragment;
   }
}
