/*
 * Callback object whose selector decides how the delivered value is handled. Selector 0 expects a
 * DictionaryListsData and attaches a click listener to the picker field of the fragment's binding.
 * Any other selector treats the value as a DictionaryData and passes it to
 * RegisterFragment.onCitizenshipSelected.
 */
package app.register;

import android.view.View;

import app.ui.listeners3.ClickDispatchListener;

import Bc.SuspendFunction1;

import com.zensazo.smartcustoms.data.dictionary.DictionaryData;
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData;
import com.zensazo.smartcustoms.ui.fragments.register.RegisterFragment;

import app.binding.CheckDetails2StepContinuation;

import oc.Unit;

public final class RegisterDictionaryCallback implements SuspendFunction1 {
      public final int selector;
      public final RegisterFragment fragment;

      public RegisterDictionaryCallback(RegisterFragment fragment, int selector) {
         this.selector = selector;
         this.fragment = fragment;
      }

      @Override
      public final Object invoke(Object data) {
        final RegisterFragment fragment;
        final int selector = this.selector;
         switch(selector) {
         case 0:
            final DictionaryListsData listsData = (DictionaryListsData)data;
            // A null list, a missing binding or a layout without an EditText each end without
            // attaching anything; the call still returns Unit.
            if(listsData != null) {
               fragment = this.fragment;
               CheckDetails2StepContinuation binding = fragment.binding;
               if(binding != null) {
                  View editText = binding.pickerInputLayout.getEditText();
                  if(editText != null) {
                     editText.setOnClickListener(new ClickDispatchListener(22, fragment, listsData));
                  }
               }
            }

            return Unit.INSTANCE;
         default:
            RegisterFragment.onCitizenshipSelected(this.fragment, (DictionaryData)data);
            return Unit.INSTANCE;
      }
      }

   }
