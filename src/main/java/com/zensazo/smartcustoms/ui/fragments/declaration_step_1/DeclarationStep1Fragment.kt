/*
 * Runs the first step of the declaration flow: it shows the user's profile from preferences,
 * collects the receiver's phone number as a prefix plus a local number, and checks that number
 * before moving to step 2. DeclarationViewModel is shared across declaration_nav_graph, so the
 * receiver fields written here remain available to later steps. When the view is created, the
 * prefix and number are split out of any stored phone number. A text watcher and a spinner
 * listener then write user edits back into the receiver. Next does nothing until the dictionaries
 * have loaded.
 */
package com.zensazo.smartcustoms.ui.fragments.declaration_step_1

import app.binding.DeclarationStep1Binding
import app.util.AppUtils
import app.customs.DeclarationViewModel
import base.BaseFragment
import app.ui.base.BaseActivity
import app.customs.MainViewModel2
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.NumberParseException

class DeclarationStep1Fragment : BaseFragment() {

    /**
     * Scoped to the navigation graph rather than this fragment, so addDeclarationBodyData outlives
     * this screen and is reused by the other steps.
     */
    val declarationsViewModel by navGraphViewModels<DeclarationViewModel>(R.id.declaration_nav_graph)

    private var _binding: DeclarationStep1Binding? = null
    val binding: DeclarationStep1Binding? get() = _binding

    /**
     * Single libphonenumber instance used by isPhoneNumberValid.
     */
    val phoneNumberUtil = PhoneNumberUtil.getInstance()

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)

        // The empty observer keeps dictionaries active for the view's lifetime; the code reads
        // dictionaries.value directly instead of reacting to changes.
        declarationsViewModel.dictionaries.observe(viewLifecycleOwner, { })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assembled by hand. Each lookup below throws a NullPointerException naming
        // the missing view's resource.
        val view = inflater.inflate(R.layout.declaration_step1, container, false)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val bNext = view.findViewById<MaterialButton>(R.id.bNext) ?: throw missingView(R.id.bNext)
        val bCancel = view.findViewById<MaterialButton>(R.id.bCancel) ?: throw missingView(R.id.bCancel)
        val btnCPLZero = view.findViewById<ConstraintLayout>(R.id.btnCPLZero) ?: throw missingView(R.id.btnCPLZero)
        val btnGood = view.findViewById<ConstraintLayout>(R.id.btnGood) ?: throw missingView(R.id.btnGood)
        val btnContainer = view.findViewById<ConstraintLayout>(R.id.btnContainer) ?: throw missingView(R.id.btnContainer)
        val btnOther = view.findViewById<ConstraintLayout>(R.id.btnOther) ?: throw missingView(R.id.btnOther)
        val btnSparePart = view.findViewById<ConstraintLayout>(R.id.btnSparePart) ?: throw missingView(R.id.btnSparePart)
        val phoneCodeSpinner = view.findViewById<Spinner>(R.id.phoneCodeSpinner) ?: throw missingView(R.id.phoneCodeSpinner)
        val phoneNumberEditTextLayout = view.findViewById<TextInputLayout>(R.id.phoneNumberEditTextLayout)
            ?: throw missingView(R.id.phoneNumberEditTextLayout)
        val tvCitizenship = view.findViewById<TextView>(R.id.tvCitizenship) ?: throw missingView(R.id.tvCitizenship)
        val tvCitizenshipCaption = view.findViewById<TextView>(R.id.tvCitizenshipCaption)
            ?: throw missingView(R.id.tvCitizenshipCaption)
        val tvFatherName = view.findViewById<TextView>(R.id.tvFatherName) ?: throw missingView(R.id.tvFatherName)
        val tvFatherNameCaption = view.findViewById<TextView>(R.id.tvFatherNameCaption)
            ?: throw missingView(R.id.tvFatherNameCaption)
        val tvName = view.findViewById<TextView>(R.id.tvName) ?: throw missingView(R.id.tvName)
        val tvNameCaption = view.findViewById<TextView>(R.id.tvNameCaption) ?: throw missingView(R.id.tvNameCaption)
        val tvPin = view.findViewById<TextView>(R.id.tvPin) ?: throw missingView(R.id.tvPin)
        val tvPinCaption = view.findViewById<TextView>(R.id.tvPinCaption) ?: throw missingView(R.id.tvPinCaption)
        val tvSurname = view.findViewById<TextView>(R.id.tvSurname) ?: throw missingView(R.id.tvSurname)
        val tvSurnameCaption = view.findViewById<TextView>(R.id.tvSurnameCaption)
            ?: throw missingView(R.id.tvSurnameCaption)

        // Only the root, buttons, spinner, phone layout and five value TextViews are passed in.
        // The caption views and the ConstraintLayout tiles are only required to exist. The cast
        // requires the layout root to be a ConstraintLayout.
        _binding = DeclarationStep1Binding(
            view as ConstraintLayout,
            bNext,
            bCancel,
            phoneCodeSpinner,
            phoneNumberEditTextLayout,
            tvCitizenship,
            tvFatherName,
            tvName,
            tvPin,
            tvSurname
        )

        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Placed after super.onViewCreated because the observers use viewLifecycleOwner.
        observeBaseViewModel(declarationsViewModel)

        _binding?.apply {
            bNext.setOnClickListener {
                validateAndProceed()
            }
            bCancel.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        (activity as MainActivity?)?.updateProgress(1,4)

        _binding?.apply {

            val profileData = PreferenceUtils().profileData
            val isForeign = PreferenceUtils().isForeignAccount

            tvName.text = profileData?.name
            tvSurname.text = profileData?.surname
            tvFatherName.text = profileData?.fatherName
            tvCitizenship.text = profileData?.citizenshipName
            // Foreign accounts show their passport number in the PIN field; other accounts show
            // the PIN code. A missing profile leaves all five fields empty.
            tvPin.text = if (isForeign) profileData?.passportNumber else profileData?.pinCode

        }

        _binding?.apply {

            // Despite its name, this holds the receiver object, so phonePrefix below is written on
            // the shared receiver.
            val countryList = declarationsViewModel.addDeclarationBodyData.receiver

            // Recomputed every time the view is created: the prefix is the first part of the
            // stored number's parsePhoneNumber result, or "+994" when no number is stored yet.
            countryList.phonePrefix =
                declarationsViewModel.addDeclarationBodyData.receiver.phoneNumber
                    ?.let { AppUtils.parsePhoneNumber(it).first } ?: "+994"

            val phoneNumberEditText = phoneNumberEditTextLayout.editText

            try {
                // Filled before the watcher is attached, so this initial setText does not trigger
                // a write back to the view model.
                phoneNumberEditText?.setText(
                    declarationsViewModel.addDeclarationBodyData.receiver.phoneNumber
                        ?.let { AppUtils.parsePhoneNumber(it).second }
                )
                phoneNumberEditText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Stores the raw typed text as phoneNumber; isPhoneNumberValid later
                        // splits it again with parsePhoneNumber.
                        declarationsViewModel.addDeclarationBodyData.receiver.phoneNumber = s?.toString()
                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
            }

            Log.e("kerimi", "${declarationsViewModel.addDeclarationBodyData.receiver.phonePrefix}")


            // The spinner is preselected only here. If dictionaries.value is still null at this
            // point, the spinner keeps its default item.
            declarationsViewModel.dictionaries.value?.phoneCodes?.let { list ->

                val indexOfCountry =
                    list.indexOfFirst { it?.abbreviation3 == declarationsViewModel.addDeclarationBodyData.receiver.phonePrefix }

                // post runs the selection after this method returns rather than inside the current
                // view setup. A prefix that is not in the list (-1) keeps the default selection.
                if (indexOfCountry >= 0) phoneCodeSpinner.post {
                    phoneCodeSpinner.setSelection(
                        indexOfCountry,
                        true
                    )
                }
            }

            try {
                // Attached before the posted setSelection runs, so that selection also reaches
                // this listener and writes the chosen entry back to phonePrefix.
                phoneCodeSpinner.onItemSelectedListener = object : OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        i: Int,
                        l: Long
                    ) {
                        // Position i indexes phoneCodes directly, so the spinner's items must
                        // follow the order of that list.
                        val code: DictionaryData? =
                            declarationsViewModel.dictionaries.value?.phoneCodes?.get(i)
                        // The selected entry's abbreviation3 becomes the prefix, and
                        // isPhoneNumberValid later parses it as an integer.
                        declarationsViewModel.addDeclarationBodyData.receiver.phonePrefix = code?.abbreviation3
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun validateAndProceed() {

        // Until the dictionaries have loaded, a tap on Next is ignored and no message is shown.
        if (declarationsViewModel.dictionaries.value == null) {
            return
        }

        // A valid number moves on to step 2. Otherwise a warning dialog is shown, but only when
        // the host activity is a BaseActivity.
        if (isPhoneNumberValid()) {
            AppUtils.navigate(
                this,
                ActionOnlyNavDirections(R.id.action_declarationStep1Fragment_to_declarationStep2Fragment),
                null
            )
        }
        else {
            (activity as? BaseActivity)?.let {
                val message = getString(R.string.phone_number_not_valid)
                it.showCustomDialog(Pair("DIALOG_WARNING", message))
            }
        }
    }

    /**
     * Builds "+<prefix><number>" and asks libphonenumber whether it is valid. For example, prefix
     * "994" and number "501234567" are parsed as "+994501234567" with no default region, which
     * works because of the leading plus.
     */
    private fun isPhoneNumberValid(): Boolean {

        Log.e("kerimideclara","${declarationsViewModel.addDeclarationBodyData.receiver.phonePrefix?.toIntOrNull()}")
        Log.e("kerimideclara","${declarationsViewModel.addDeclarationBodyData.receiver.phoneNumber
            ?.let { AppUtils.parsePhoneNumber(it).second }?.toLongOrNull()}")


        return try {
            declarationsViewModel.addDeclarationBodyData.receiver.phonePrefix?.toIntOrNull()
                ?.let {
                    val number =
                        declarationsViewModel.addDeclarationBodyData.receiver.phoneNumber
                            ?.let { phone -> AppUtils.parsePhoneNumber(phone).second }
                            ?: return false
                    val phoneNumber = phoneNumberUtil.parse("+$it$number", null)
                    // A prefix that is not an integer makes the let chain null, and "== true"
                    // turns that into false.
                    phoneNumberUtil.isValidNumber(phoneNumber)
                } == true
        } catch (e: NumberParseException) {
            // Only parse failures become false; any other exception passes to the caller.
            false
        }
    }


}
