/*
 * Copies edits from the appeal form fields into the appeal held by AppealViewModel, with the int
 * kind picking which field is written. Only afterTextChanged does any work; the other two
 * callbacks return for every kind.
 */
package app.appeal.listeners;

import app.customs.AppealViewModel;

import android.text.Editable;
import android.text.TextWatcher;

public final class AppealTextWatcher implements TextWatcher {
    public final int kind;
    public final AppealViewModel model;

    public AppealTextWatcher(AppealViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Kind 0 writes the phone number, 1 the email, and any other value the note.
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        switch (this.kind) {
            case 0:
                this.model.getAppeal().setPhoneNumber(String.valueOf(s));
                return;
            case 1:
                this.model.getAppeal().setEmail(String.valueOf(s));
                return;
            default:
                this.model.getAppeal().setNote(String.valueOf(s));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default:
                return;
        }
    }
}
