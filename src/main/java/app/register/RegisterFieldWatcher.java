/*
 * Text watcher that copies a field's text into a RegistrationViewModel2 after every edit, with the
 * selector fixed at construction choosing where it goes. Selector 0 sets the citizenship name on
 * the view model itself. Selectors 1 to 3 set the passport number, phone number and password on
 * the object returned by getCheckDetailsBodyData, and any other value sets the confirmation
 * password. The before and during hooks do nothing.
 */
package app.register;

import app.customs.RegistrationViewModel2;

import android.text.Editable;
import android.text.TextWatcher;

public final class RegisterFieldWatcher implements TextWatcher {
       public final RegistrationViewModel2 target;
      public final int selector;
    private void skipEventA(int start, int before, int count, CharSequence text) {
    }



    public RegisterFieldWatcher(RegistrationViewModel2 viewModel, int i) {
        this.selector = i;
        this.target = viewModel;
    }

    private void skipEventB(int start, int before, int count, CharSequence text) {
    }

    private void skipEventC(int start, int before, int count, CharSequence text) {
    }

    private void skipEventD(int start, int before, int count, CharSequence text) {
    }

    private void skipEventE(int start, int before, int count, CharSequence text) {
    }

    private void skipEventF(int start, int before, int count, CharSequence text) {
    }

    private void skipEventG(int start, int before, int count, CharSequence text) {
    }

    private void skipEventH(int start, int before, int count, CharSequence text) {
    }

    private void skipEventI(int start, int before, int count, CharSequence text) {
    }

    private void skipEventJ(int start, int before, int count, CharSequence text) {
    }

      @Override
      public final void afterTextChanged(Editable editable) {
         int selector = this.selector;
         RegistrationViewModel2 target;
         switch(selector) {
         case 0:
            target = this.target;
            // String.valueOf turns a null Editable into the four-letter text null instead of
            // throwing, and yields a String snapshot, so later edits do not change the stored
            // value.
            String citizenshipName = String.valueOf(editable);
            target.setCitizenshipName(citizenshipName);
            break;
         case 1:
            target = this.target;
             String passportNumber = String.valueOf(editable);
             // getCheckDetailsBodyData is read on each edit, so the text goes to whichever object
             // it returns at that moment.
             target.getCheckDetailsBodyData().setPassportNumber(passportNumber);
            break;
         case 2:
            target = this.target;
             String phoneNumber = String.valueOf(editable);
             target.getCheckDetailsBodyData().setPhoneNumber(phoneNumber);
            break;
         case 3:
            target = this.target;
             String password = String.valueOf(editable);
             target.getCheckDetailsBodyData().setPassword(password);
            break;
         // Every selector outside 0 to 3, negatives included, lands here.
         default:
             String confirmPassword = String.valueOf(editable);
             target = this.target;
             target.getCheckDetailsBodyData().setConfirmPassword(confirmPassword);
         }

      }

      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public final void onTextChanged(CharSequence s, int start, int before, int count) {
      }
   }
