/*
 * Reacts to a phone-code spinner selection by storing the chosen prefix in the owner's model. For
 * two of the three kinds it also limits the length of the phone edit text for that country. The
 * constructor's kind decides how owner and binding are cast: 0 for an e-queue fragment, 1 for an
 * appeal view model, and anything else for a declaration fragment. The region code is looked up
 * from the calling code with the owner's phoneNumberUtil.
 */
package app.dispatch

import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.viewbinding.ViewBinding
import databinding.LayoutAppealStep2FragmentBinding as AppealStep2Host
import app.binding.DeclarationStep1Binding
import app.binding.EQueueStep1Binding
import app.customs.AppealViewModel
import filters.DecimalInputFilter
import app.ui.common2.AppFlags
import com.zensazo.smartcustoms.ui.fragments.declaration_step_1.DeclarationStep1Fragment
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment

class SpinnerSelectionListener(
    val owner: Any,
    val binding: ViewBinding,
    val kind: Int
) : AdapterView.OnItemSelectedListener {

    private fun onSelectionReset(parent: AdapterView<*>?) {}
    private fun onSelectionCleared(parent: AdapterView<*>?) {}
    private fun onSelectionIgnored(parent: AdapterView<*>?) {}

    /**
     * position and id are not read; the value comes from the text of the spinner's selectedItem.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                (binding as EQueueStep1Binding).run {
                    (owner as EQueueStep1Fragment).run {
                        // The prefix is written only if addEQueueData and its queueDetails are
                        // both non-null.
                        viewModel.addEQueueData?.queueDetails?.phonePrefix = phoneCodeSpinner.selectedItem.toString()
                        val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(
                            /* countryCallingCode = */
                            viewModel.addEQueueData?.queueDetails?.phonePrefix ?.toIntOrNull() ?: 994
                            )
                        viewModel.addEQueueData?.queueDetails?.let {
                            Log.e("devimyetb","${it.phonePrefix}${it.phoneBase}")
                        }
                        phoneLayout.editText?.let {
                            Log.e("devietb",regionCode)
                            Log.e("devietb",it.text.toString())
                            Log.e("devietb",viewModel.addEQueueData?.queueDetails?.phoneNumber.toString())
                            // Any exception from applyPhoneLengthFilter is logged and swallowed,
                            // so a failure there never undoes the prefix already stored.
                            try {
                                applyPhoneLengthFilter(
                                    et = it,
                                    phoneCode = regionCode,
                                    selectedPhoneCode = viewModel.addEQueueData?.queueDetails?.phonePrefix?.toIntOrNull() ?: 994
                                )
                                }
                            catch (e:Exception){
                                Log.e("devietb",e.message.toString())
                            }
                        }
                    }

                }
            }
            1 -> {
                (owner as AppealViewModel).run {
                    (binding as AppealStep2Host).run {
                        // The appeal kind only records the prefix and applies no length filter.
                        appeal.phonePrefix = phoneCodeSpinner.selectedItem.toString()
                    }
                }
            }
            else -> {
                (owner as DeclarationStep1Fragment).run {
                    owner.declarationsViewModel.addDeclarationBodyData.receiver.phonePrefix = (binding as  DeclarationStep1Binding).phoneCodeSpinner.selectedItem.toString()
                    val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(
                        /* countryCallingCode = */ owner.declarationsViewModel.addDeclarationBodyData.receiver.phonePrefix!!.toInt()
                    )
                    val editText = (binding as DeclarationStep1Binding).phoneNumberEditTextLayout.editText
                    if (editText != null) {
                        val countryCode = owner.declarationsViewModel.addDeclarationBodyData.receiver.phonePrefix!!.toInt()
                        val exampleNumber = phoneNumberUtil.getExampleNumber(regionCode)
                        // add max length filter for number
                        val maxLength = if (regionCode == "ZZ"){
                            val data = AppFlags.unknownRegionPhoneCodeAndLength.firstOrNull { it.first.toInt() == countryCode }!!
                            data.second.toInt()
                        }else{
                            val nationalSignificantNumber =
                                exampleNumber.nationalNumber
                            // The limit is the digit count of the example national number, so an
                            // example of 123456789 gives a limit of 9.
                            val maxLength: Int = nationalSignificantNumber.toString().length
                            maxLength
                        }
                        // Assigning a new array replaces any filters already on the field, leaving
                        // only this one.
                        editText.filters = arrayOf<InputFilter>(
                            DecimalInputFilter(maxLength)
                        )

                    }

                }

            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
