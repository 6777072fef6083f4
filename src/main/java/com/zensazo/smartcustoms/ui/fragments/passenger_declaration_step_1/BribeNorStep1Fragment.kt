/*
 * Drives the first step of a passenger declaration, where the user picks adult or child mode and
 * enters citizenship, document number and birth dates. Data flows two ways: bindFields copies the
 * shared nav-graph BribeNorViewModel into the inputs and attaches text listeners that write edits
 * back, while selectAdult, selectChild and autofillPassengerData prefill from stored profile
 * preferences. The adult flag, mirrored into person.isAdult, decides which fields are shown and
 * required, and which birth date must show an age of at least 18. On submit, a citizenship code of
 * "031" starts a passenger details lookup whose LiveData result drives navigation through
 * onPassengerDetails; other codes move on directly.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_1

import com.zensazo.smartcustoms.R
import androidx.navigation.navGraphViewModels
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.BribeNorStep1Binding
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import kotlin.Pair as DialogData
import app.dispatch.DateSetListener
import timber.log.Timber
import app.passenger.Step1ClickListener as ClickDispatchListener
import app.declaration.DateField as CurrencyAdapter
import app.passenger.NextStepDirections
import app.customs.PaymentCoroutine
import app.ui.base.BaseActivity
import base.BaseFragment
import app.passenger.Step1ClickListener as BindingClickListener
import app.ui.listeners3.ValidationWatcher
import app.util.DialogArgsFactory
import app.util.StringUtils
import selrenex.listeners.TextChangeListener
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import kotlinx.coroutines.launch

class BribeNorStep1Fragment : BaseFragment() {
    /**
     * View binding that exists only between onCreateView and onDestroyView; every access goes
     * through a safe call, so work done while no view exists does nothing.
     */
    @JvmField
    var binding: BribeNorStep1Binding? = null

    // Lazily resolved store owner backing the shared declarations ViewModel
    val declarationsViewModel: BribeNorViewModel by navGraphViewModels(R.id.passenger_declaration_graph)
    /**
     * Built in onViewCreated with today's date and dismissed in onDestroyView, so the dialog never
     * outlives the view it belongs to.
     */
    var datePickerDialog: DatePickerDialog? = null
    /**
     * True selects adult mode; setAdultMode is the only shown writer and copies the value into
     * person.isAdult.
     */
    var adult = true
    @JvmField
    var selectedDateField: CurrencyAdapter? = CurrencyAdapter.PASSENGER_BIRTHDATE

    /**
     * Handles a country delivered through the back stack entry's saved state; a null value still
     * rebinds the fields from the ViewModel.
     */
    private fun onCitizenshipSelected(it: DictionaryData?) {
        if (it != null) {
            setCitizenShip(it)
        }
        bindFields()
    }

    /**
     * Switches to adult mode: clears all five inputs, including the declarant birth date, and then
     * refills the passenger's own fields from the stored profile.
     */
    fun selectAdult() {
        binding?.apply {
            textInputLayoutBirthDate.editText?.setText(null)
            textInputLayoutDeclarantPassportNumber.editText?.setText(null)
            textInputLayoutCitizenship.editText?.setText(null)
            textInputLayoutPassportNumber.editText?.setText(null)
            textInputLayoutDeclarantBirthDate.editText?.setText(null)

            setAdultMode(true)

            // The profile citizenship decides which identifier fills the document field: the PIN
            // code for "031", the passport number for any other value.
            val profileData = PreferenceUtils().profileData
            if (profileData?.citizenship == "031") {
                textInputLayoutPassportNumber.editText?.setText(PreferenceUtils().profileData?.pinCode)
            } else {
                textInputLayoutPassportNumber.editText?.setText(PreferenceUtils().profileData?.passportNumber)
            }
            // The adult's document field is filled from the profile and locked when it holds a value.
            textInputLayoutPassportNumber.editText?.isEnabled =
                textInputLayoutPassportNumber.editText?.text.isNullOrEmpty()

            // A missing, blank or literal "null" profile birth date is treated as absent, so
            // nothing gets reformatted and the field stays empty.
            var birthDate = PreferenceUtils().profileData?.birthDate
            if (birthDate.isNullOrBlank() || birthDate == "null") {
                birthDate = null
            }

            Timber.d("PersonData " + declarationsViewModel.person.birthDate)
            Timber.d("ProfileData $birthDate")

            if (birthDate != null) {
                // The profile stores dates as month/day/year with a time part; the field shows
                // day-month-year, the form that isAdultBirthDate parses.
                textInputLayoutBirthDate.editText?.setText(
                    StringUtils.reformatDate(
                        birthDate,
                        "MM/dd/yyyy HH:mm:ss",
                        "dd-MM-yyyy"
                    )
                )
            }

            textInputLayoutDeclarantPassportNumber.editText?.setText(null)

            // Looks up the profile's citizenship code in the loaded country dictionary; if
            // dictionaries are not loaded or no code matches, setCitizenShip(null) clears both the
            // field and person.citizenship.
            val country = declarationsViewModel.dictionaries.value?.countries?.let { ArrayList(it) }?.find {
                it?.code == PreferenceUtils().profileData?.citizenship
            }

            setCitizenShip(country)
        }
    }

    /**
     * Switches to child mode: the declarant document number comes from the profile, while the
     * child's own document and citizenship are left for the user to fill in.
     */
    fun selectChild() {
        binding?.apply {
            textInputLayoutBirthDate.editText?.setText(null)
            textInputLayoutDeclarantPassportNumber.editText?.setText(null)
            textInputLayoutCitizenship.editText?.setText(null)
            textInputLayoutPassportNumber.editText?.setText(null)

            // Runs before setCitizenShip so that adult is already false, which leaves the
            // citizenship input enabled.
            setAdultMode(false)
            setCitizenShip(null)

            if (PreferenceUtils().profileData?.citizenship == "031") {
                // The declarant document field is locked only when the profile supplies a
                // non-empty identifier; otherwise the user can type one.
                textInputLayoutDeclarantPassportNumber.editText?.isEnabled =
                    PreferenceUtils().profileData?.pinCode.isNullOrEmpty()
                textInputLayoutDeclarantPassportNumber.editText?.setText(PreferenceUtils().profileData?.pinCode)
            } else {
                textInputLayoutDeclarantPassportNumber.editText?.isEnabled =
                    PreferenceUtils().profileData?.passportNumber.isNullOrEmpty()
                textInputLayoutDeclarantPassportNumber.editText?.setText(PreferenceUtils().profileData?.passportNumber)
            }

            textInputLayoutPassportNumber.editText?.isEnabled = true
        }
    }

    /**
     * Validates the visible fields and either moves to the next step or marks errors and shows a
     * warning dialog.
     */
    fun onSubmit(viewBinding: BribeNorStep1Binding) {
        // Adult mode requires three fields; child mode also requires the declarant's birth date
        // and document number.
        val hasBlankField = if (adult) {
            binding?.textInputLayoutCitizenship?.editText?.text?.toString()?.isBlank() == true ||
                binding?.textInputLayoutPassportNumber?.editText?.text?.toString()?.isBlank() == true ||
                binding?.textInputLayoutBirthDate?.editText?.text?.toString()?.isBlank() == true
        } else {
            binding?.textInputLayoutCitizenship?.editText?.text?.toString()?.isBlank() == true ||
                binding?.textInputLayoutPassportNumber?.editText?.text?.toString()?.isBlank() == true ||
                binding?.textInputLayoutBirthDate?.editText?.text?.toString()?.isBlank() == true ||
                binding?.textInputLayoutDeclarantBirthDate?.editText?.text?.toString()?.isBlank() == true ||
                binding?.textInputLayoutDeclarantPassportNumber?.editText?.text?.toString()?.isBlank() == true
        }

        // isAdultInputValid checks the passenger's birth date in adult mode and the declarant's
        // birth date in child mode.
        if (!hasBlankField && isAdultInputValid()) {
            declarationsViewModel.nextStepRequested.value = true
            val person = declarationsViewModel.person
            // Without an edited declaration the stored names are always cleared; when editing, a
            // false wipeName keeps them for this one submit, because the flag is set back to true
            // right after.
            if (declarationsViewModel.editedDeclaration == null) {
                declarationsViewModel.wipeName = true
            }
            if (declarationsViewModel.wipeName) {
                person.name = null
                person.surname = null
                person.fatherName = null
            }
            declarationsViewModel.wipeName = true
            // For this citizenship code, navigation waits for fetchPassengerDetails; the result
            // comes back through the passengerDetails observer registered in observeViewModel.
            if (declarationsViewModel.person.citizenship == "031") {
                declarationsViewModel.fetchPassengerDetails(
                    declarationsViewModel.person.citizenship,
                    declarationsViewModel.person.passportNo,
                    declarationsViewModel.person.birthDate
                )
                return
            }
            // Other citizenships skip the lookup and navigate with false, while onPassengerDetails
            // navigates with true.
            StringUtils.navigate(this, NextStepDirections(false), null)
            return
        }

        // Errors are checked in order: an under-18 birth date first, then missing child fields,
        // then the adult birth date.
        if (!isAdultInputValid()) {
            if (adult) {
                // The error is placed on the birth date that isAdultInputValid checked for the
                // current mode.
                viewBinding.textInputLayoutBirthDate.error = context?.getString(R.string.passenger_birth_date_not_adult)
                (activity as? BaseActivity)?.showDialog(
                    DialogData("DIALOG_WARNING", context?.getString(R.string.passenger_birth_date_not_adult).toString())
                )
            } else {
                viewBinding.textInputLayoutDeclarantBirthDate.error = context?.getString(R.string.passenger_birth_date_not_adult)
                (activity as? BaseActivity)?.showDialog(
                    DialogData("DIALOG_WARNING", context?.getString(R.string.passenger_birth_date_not_adult).toString())
                )
            }
        } else if (!adult) {
            arrayOf(
                viewBinding.textInputLayoutCitizenship,
                viewBinding.textInputLayoutPassportNumber,
                viewBinding.textInputLayoutBirthDate,
                viewBinding.textInputLayoutDeclarantPassportNumber,
                viewBinding.textInputLayoutDeclarantBirthDate
            ).forEach { layout ->
                if (layout.visibility == View.VISIBLE && layout.editText?.text.isNullOrBlank()) {
                    layout.error = layout.context?.getString(R.string.passenger_field_required)
                }
            }
            (activity as? BaseActivity)?.showDialog(
                DialogData("DIALOG_WARNING", context?.getString(R.string.passenger_fill_required_fields).toString())
            )
        } else {
            // In adult mode only an empty birth date gets an inline error; a blank citizenship or
            // document number shows the dialog alone.
            val layout = viewBinding.textInputLayoutBirthDate
            if (layout.visibility == View.VISIBLE && layout.editText?.text.isNullOrBlank()) {
                layout.error = layout.context?.getString(R.string.passenger_field_required)
            }
            (activity as? BaseActivity)?.showDialog(
                DialogData("DIALOG_WARNING", context?.getString(R.string.passenger_fill_required_fields).toString())
            )
        }
    }

    /**
     * Copies the looked-up name, surname, patronymic and PIN into the shared person before
     * deciding whether to navigate; a null result does nothing.
     */
    private fun onPassengerDetails(data: PersonBodyData?) {
        if (data != null) {
            val person = declarationsViewModel.person
            person.name = data.name
            person.surname = data.surname
            person.fatherName = data.fatherName
            person.pin = data.pin

            // Stay on this step when the lookup returned nothing usable
            if (data.name.isNullOrBlank() && data.surname.isNullOrBlank() &&
                data.fatherName.isNullOrBlank() && data.pin.isNullOrBlank()
            ) {
                return
            }
            StringUtils.navigate(this, NextStepDirections(true), null)
        }
    }

    /**
     * Opens the country picker with the loaded countries, nulls removed; it does nothing while
     * dictionaries or their country list are null.
     */
    fun openCountrySelection() {
        declarationsViewModel.dictionaries.value?.countries?.let { countries ->
            StringUtils.navigate(
                this,
                DialogArgsFactory.create(countries.filterNotNull().toTypedArray(), 382),
                null
            )
        }
    }

    /**
     * Writes the chosen country's name into the input and its code into person.citizenship; null
     * clears both.
     */
    private fun setCitizenShip(it: DictionaryData?) {
        if (adult) {
            // In adult mode the input is locked once a country with a non-empty name is set; a
            // null country or empty name leaves it editable.
            binding?.textInputLayoutCitizenship?.editText?.isEnabled = when (it?.name?.isEmpty()) {
                true, null -> true
                false -> false
            }
        } else {
            binding?.textInputLayoutCitizenship?.editText?.isEnabled = true
        }

        binding?.textInputLayoutCitizenship?.editText?.setText(it?.name)

        declarationsViewModel.person.citizenship = when (it) {
            null -> null
            else -> it.code
        }
    }

    /**
     * Registers observers against viewLifecycleOwner, so they stop with the view and are added
     * again the next time the view is created.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        declarationsViewModel.passengerDetails.observe(viewLifecycleOwner) {
            onPassengerDetails(it)
        }
        // Country picks come back through this destination's saved state under
        // "KEY_BELONGING_COUNTRY" rather than as a direct return value.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_BELONGING_COUNTRY")
            ?.observe(viewLifecycleOwner) {
                onCitizenshipSelected(it)
            }
    }

    /**
     * Checks whichever birth date is relevant for the current mode through isAdultBirthDate.
     */
    fun isAdultInputValid() = if (adult) {
        isAdultBirthDate(binding?.textInputLayoutBirthDate?.editText?.text?.toString())
    } else {
        isAdultBirthDate(binding?.textInputLayoutDeclarantBirthDate?.editText?.text?.toString())
    }

    /**
     * Inflates without attaching to the container, as Fragment.onCreateView requires; the fragment
     * manager attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BribeNorStep1Binding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Dropping the binding here lets the view hierarchy be collected while the fragment instance
     * stays on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        datePickerDialog?.dismiss()
        binding = null
    }

    /**
     * Refills the current mode's identity fields from the profile; called on every onResume and
     * once from onViewCreated when the ViewModel requests it.
     */
    fun autofillPassengerData() {
        Timber.d("AUTOFILL")
        binding?.apply {
            val adultPinField = textInputLayoutPassportNumber.editText
            val adultDateField = textInputLayoutBirthDate.editText

            val childPinField = textInputLayoutDeclarantPassportNumber.editText
            val childDateField = textInputLayoutDeclarantBirthDate.editText

            if (adult) {
                val profileData = PreferenceUtils().profileData
                if (profileData?.citizenship == "031") {
                    val pin = PreferenceUtils().profileData?.pinCode
                    if (pin != null) {
                        // A null identifier leaves the field untouched; an empty one leaves it
                        // editable, and a non-empty one locks it.
                        adultPinField?.isEnabled = pin.isEmpty()
                        adultPinField?.setText(pin)
                    }
                } else {
                    val passportNumber = PreferenceUtils().profileData?.passportNumber
                    if (passportNumber != null) {
                        adultPinField?.isEnabled = passportNumber.isEmpty()
                        adultPinField?.setText(passportNumber)
                    }
                }

                var birthDate = PreferenceUtils().profileData?.birthDate
                if (birthDate.isNullOrBlank() || birthDate == "null") {
                    birthDate = null
                }

                Timber.d("PersonData " + declarationsViewModel.person.birthDate)
                Timber.d("ProfileData $birthDate")


                if (birthDate != null) {
                    adultDateField?.setText(
                        StringUtils.reformatDate(
                            birthDate,
                            "MM/dd/yyyy HH:mm:ss",
                            "dd-MM-yyyy"
                        )
                    )
                }

                childPinField?.setText(null)

                val countriesList =
                    declarationsViewModel.dictionaries.value?.countries?.let { ArrayList(it) }

                // The citizenship already in the ViewModel wins over the profile's, so a country
                // picked earlier survives the autofill that runs on resume.
                val co = countriesList?.find {
                    it?.code == (declarationsViewModel.person.citizenship ?: PreferenceUtils().profileData?.citizenship
                        )
                }

                setCitizenShip(co)
            } else {
                val declarantBirthDate = PreferenceUtils().declarantBirthDate
                // Filling happens only when the stored declarant birth date preference is
                // non-empty, but the text comes from declaration.declarantBirthDate, converted
                // from year-month-day to day-month-year.
                if (!declarantBirthDate.isNullOrEmpty()) {
                    childDateField?.setText(
                        declarationsViewModel.declaration.declarantBirthDate?.let {
                            StringUtils.reformatDate(
                                it,
                                "yyyy-MM-dd",
                                "dd-MM-yyyy"
                            )
                        }
                    )
                }

                val childPin = if (PreferenceUtils().profileData?.citizenship == "031"){
                    PreferenceUtils().profileData?.pinCode
                } else {
                    PreferenceUtils().profileData?.passportNumber
                }
                childPinField?.setText(childPin)
                // In child mode the declarant document field is always locked after autofill, even
                // if the profile value is empty.
                childPinField?.isEnabled = false
            }
        }
    }

    /**
     * Autofill runs on every resume, and clearing nextStepRequested resets the flag that onSubmit
     * sets.
     */
    override fun onResume() {
        super.onResume()
        autofillPassengerData()
        declarationsViewModel.nextStepRequested.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // Each clickable view gets a listener built with a different integer code; what each
            // code does is decided inside the listener.
            it.btnClose.setOnClickListener(ClickDispatchListener(this, 4))
            it.btnSubmit.setOnClickListener(BindingClickListener(14, this, it))
            it.imgAdult.setOnClickListener(ClickDispatchListener(this, 5))
            it.imgChildren.setOnClickListener(ClickDispatchListener(this, 0))
            it.textInputLayoutBirthDate.editText?.setOnClickListener(ClickDispatchListener(this, 1))
            it.textInputLayoutDeclarantBirthDate.editText?.setOnClickListener(ClickDispatchListener(this, 2))
            it.textInputLayoutCitizenship.editText?.setOnClickListener(ClickDispatchListener(this, 3))
        }

        // Called after the click listeners so the observers start together with the rest of the
        // view setup.
        observeViewModel(declarationsViewModel)

        (activity as MainActivity?)?.updateProgress(1, 6)

        val c = Calendar.getInstance()
        // The picker starts at today's date, read from the same Calendar instance that is passed
        // to the date listener.
        val d = DateSetListener(c, this, 4)

        datePickerDialog = DatePickerDialog(
            requireContext(),
            d,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH),
        )

        // Must run before the autofill below, which can overwrite the values that bindFields just
        // copied from the ViewModel.
        bindFields()

        // Autofill happens at most once per request: only while the ViewModel flag is set and no
        // declarant document number is stored, and the flag is then cleared.
        if (declarationsViewModel.autofillPassengerStep1 && declarationsViewModel.declaration.declarantDocNo.isNullOrEmpty()) {
            autofillPassengerData()

            declarationsViewModel.autofillPassengerStep1 = false
        }

        // lifecycleScope of the view owner cancels this coroutine when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { PaymentCoroutine.run(this@BribeNorStep1Fragment) }
    }

    /**
     * Updates the adult flag and the shared person, dims the unselected icon to half opacity and
     * shows the declarant fields only in child mode.
     */
    fun setAdultMode(value: Boolean) {
        adult = value
        declarationsViewModel.person.isAdult = value


        val adultLabel = binding?.textViewAdult
        val childLabel = binding?.textViewChild

        val childDateField = binding?.textInputLayoutDeclarantBirthDate
        val childPinField = binding?.textInputLayoutDeclarantPassportNumber

        binding?.imageAdult?.alpha = if (value) 1f else 0.5f
        binding?.imageChild?.alpha = if (value) 0.5f else 1f

        adultLabel?.setTextAppearance(if (value) R.style.passenger_text_selected else R.style.passenger_text_unselected)
        childLabel?.setTextAppearance(if (value) R.style.passenger_text_unselected else R.style.passenger_text_selected)

        // Font size is set again after setTextAppearance, which can apply a size from the style,
        // so both labels end up at 16 in either mode.
        adultLabel?.textSize = 16f
        childLabel?.textSize = 16f

        // GONE takes the declarant fields out of the layout, and onSubmit's visibility check then
        // skips them.
        childPinField?.visibility = if (!value) View.VISIBLE else View.GONE
        childDateField?.visibility = if (!value) View.VISIBLE else View.GONE
    }

    /**
     * Copies the ViewModel's person and declaration into the inputs, converting dates to
     * day-month-year, and attaches listeners that write later edits back.
     */
    fun bindFields() {

        val declarationsViewModel = this.declarationsViewModel

        binding?.apply {
            val adultPinField = textInputLayoutPassportNumber
            val adultDateField = textInputLayoutBirthDate
            val citizenshipField = textInputLayoutCitizenship

            val pinField = textInputLayoutDeclarantPassportNumber

            val childDateField = textInputLayoutDeclarantBirthDate

            adultDateField.editText?.apply {
                try {
                    // setText runs before addTextChangedListener, so filling the field from the
                    // ViewModel is not reported back to the ViewModel as a user edit.
                    setText(declarationsViewModel.person.birthDate?.let {
                        StringUtils.reformatDate(
                            it,
                            "yyyy-MM-dd",
                            "dd-MM-yyyy"
                        )
                    })
                    addTextChangedListener(TextChangeListener(declarationsViewModel, 11))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            childDateField.editText?.apply {
                try {
                    setText(declarationsViewModel.declaration.declarantBirthDate?.let {
                        StringUtils.reformatDate(
                            it,
                            "yyyy-MM-dd",
                            "dd-MM-yyyy"
                        )
                    })
                    addTextChangedListener(TextChangeListener(declarationsViewModel, 12))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            adultPinField.editText?.apply {
                setText(declarationsViewModel.person.passportNo ?: "")
                addTextChangedListener(TextChangeListener(declarationsViewModel, 13))
            }

            // Shows the name of the country whose code matches person.citizenship, or an empty
            // field when there is no match or no dictionary yet.
            citizenshipField.editText?.setText(declarationsViewModel.dictionaries.value?.countries?.find {
                it?.code == declarationsViewModel.person.citizenship
            }?.name ?: "")

            pinField.editText?.apply {
                try {

                    setText(declarationsViewModel.declaration.declarantDocNo ?: "")

                    addTextChangedListener(TextChangeListener(declarationsViewModel, 14))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // A null isAdult leaves the current mode and the field visibility unchanged.
            declarationsViewModel.person.isAdult?.let {
                setAdultMode(
                    it
                )
            }

            // Every input also gets a validation watcher tied to its own layout, including the
            // declarant fields hidden in adult mode.
            arrayOf(
                citizenshipField, adultPinField, adultDateField, pinField, childDateField
            ).forEach { tIL ->
                tIL.editText?.addTextChangedListener(ValidationWatcher(tIL, 6))
            }
        }
    }

    companion object {
        /**
         * Static entry point that simply passes the binding on to onSubmit.
         */
        @JvmStatic
        fun proceedIfValid(target: BribeNorStep1Fragment, binding: BribeNorStep1Binding) = target.onSubmit(binding)

        /**
         * An empty string counts as adult; otherwise the text is parsed as day-month-year and must
         * be at least 18 full years before today, so someone who turns 18 tomorrow gets 17 years
         * and fails.
         */
        @JvmStatic
        fun isAdultBirthDate(birthDate: String?): Boolean =
            birthDate != null && birthDate.isEmpty() ||
                Period.between(
                    LocalDate.parse(birthDate, java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                    LocalDate.now()
                ).years >= 18
    }
}
