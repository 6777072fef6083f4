package bribenor

import android.view.View
import android.widget.AdapterView
import app.binding.PassengerDeclarationStep2Binding
import app.customs.BribeNorViewModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_2.BribeNorStep2Fragment

/**
 * The phone code spinner of step 2: the chosen code (the dictionary's abbreviation3, e.g. "+994")
 * becomes the passenger's phone prefix, and the number field is limited to the length of that
 * country's numbers.
 */
class PhoneCodeSelectedListener(
    private val viewModel: BribeNorViewModel,
    private val binding: PassengerDeclarationStep2Binding,
    private val fragment: BribeNorStep2Fragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val code = viewModel.dictionaries.value?.phoneCodes?.getOrNull(position)?.abbreviation3 ?: return
        viewModel.person.phonePrefix = code
        val regionCode = PhoneNumberUtil.getInstance()
            .getRegionCodeForCountryCode(code.removePrefix("+").toIntOrNull() ?: 994)
        binding.phoneLayout.editText?.let { fragment.setPhoneMaxLength(it, regionCode) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
