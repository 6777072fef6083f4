/*
 * Copies an edited text field into one setter of a shared AddGooenBodyData, chosen by the index
 * fixed at construction. Only afterTextChanged does any work, so the form data gets the text once
 * per edit, after the change has been applied.
 */
package ui.common;

import android.text.Editable;
import android.text.TextWatcher;

import com.zensazo.smartcustoms.data.gooen.AddGooenBodyData;

public final class FormFieldWatcher implements TextWatcher {
    public final int index;
    public final AddGooenBodyData formData;

    public FormFieldWatcher(AddGooenBodyData formData, int index) {
        this.index = index;
        this.formData = formData;
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        switch (index) {
            case 0:
                formData.setName(String.valueOf(s));
                break;
            case 1:
                formData.setSurname(String.valueOf(s));
                break;
            case 2:
                formData.setAddress(String.valueOf(s));
                break;
            case 3:
                formData.setFatherName(String.valueOf(s));
                break;
            case 4:
                formData.setBirthDate(String.valueOf(s));
                break;
            case 5:
                formData.setSerialNumber(String.valueOf(s));
                break;
            case 6:
                formData.setIssueAuthority(String.valueOf(s));
                break;
            case 7:
                formData.setIssuingDate(String.valueOf(s));
                break;
            // Any index outside 0 to 7, such as 8 or -1, lands here and sets the expiry date.
            default:
                formData.setExpiryDate(String.valueOf(s));
                break;
        }
    }
}
