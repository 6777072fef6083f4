package profileui

import android.text.Editable
import android.text.TextWatcher
import app.customs.RegistrationViewModel
import com.zensazo.smartcustoms.ui.fragments.profile.ProfileFragment

/**
 * Copies an edited profile field into the view model's registrationData (kind 0 name, 1 surname,
 * 2 passport number) and refreshes the save button.
 */
class ProfileTextWatcher(
    private val viewModel: RegistrationViewModel,
    private val fragment: ProfileFragment,
    private val kind: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()
        viewModel.registrationData?.let { data ->
            when (kind) {
                0 -> data.name = text
                1 -> data.surname = text
                else -> data.passportNumber = text
            }
        }
        fragment.updateSaveButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
