/*
 * Collects the passenger's name, surname, father's name and phone number for a declaration step
 * and checks them before moving on. onCreateView builds the view binding by hand. onViewCreated
 * fills the fields from the shared person record in BribeNorViewModel, wires the listeners and
 * then registers the LiveData observers. The Next button's listener leads to validateFields, which
 * checks for blank fields and then validates the phone number through libphonenumber before
 * navigating. All screens in the passenger declaration navigation graph share the same view model
 * instance, so edits made here stay in its person record.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_2

import app.ui.base.BaseActivity
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.binding.PassengerDeclarationStep2Binding
import app.ui.callbacks2.CallbackDispatcher
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.dispatch.ActionRunnable
import filters.DecimalInputFilter
import base.BaseFragment
import selrenex.listeners.TextChangeListener
import bribenor.BribeNorClickListener
import bribenor.BribeNorStep2FragmentArgs
import bribenor.BribeNorTextWatcher
import bribenor.PhoneCodeSelectedListener
import app.util.AppUtils
import app.util.ViewFinder as ViewBindingUtils
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import app.ui.listeners3.ValidationWatcher

class BribeNorStep2Fragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so code that may run outside that window
     * reaches it through ?. and does nothing while it is null.
     */
    var binding: PassengerDeclarationStep2Binding? = null
    /**
     * Read once in onViewCreated, before observeViewModel registers its observers, so only a value
     * already set at that point makes the name fields read-only.
     */
    var foreignerInfoFound: Boolean = false
    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    val args: BribeNorStep2FragmentArgs by navArgs()
    /**
     * Scoped to the navigation graph rather than to this fragment, so it outlives this screen and
     * carries the person record between steps.
     */
    private val declarationsViewModel: BribeNorViewModel by navGraphViewModels(
        R.id.passenger_declaration_graph
    )

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)

        // Passenger details are only requested for citizenship other than "031".
        if (declarationsViewModel.person.citizenship != "031") {
            // The observer is registered before the fetch starts so that the fetched details reach
            // this screen.
            declarationsViewModel.passengerDetails.observe(
                viewLifecycleOwner,
                CallbackDispatcher(17, this, declarationsViewModel).let { callback -> Observer<Any?> { callback(it) } }
            )

            declarationsViewModel.fetchPassengerDetails(
                declarationsViewModel.person.citizenship,
                declarationsViewModel.person.passportNo,
                declarationsViewModel.person.birthDate
            )
        }
        // The dictionaries observer is registered for every citizenship, unlike the passenger
        // details above.
        declarationsViewModel.dictionaries.observe(
            viewLifecycleOwner,
            io.intercom.android.sdk.imageloader.a_2(3, this).let { callback -> Observer<Any?> { callback.invoke(it) } }
        )
    }

    /**
     * Builds an international string from the prefix and the number and lets libphonenumber judge
     * it. Because the string starts with "+", parse needs no default region. A null or non-numeric
     * prefix or number returns false without parsing. Example: prefix "+994" becomes 994 and
     * number "0501234567" becomes 501234567 (toLongOrNull drops the leading zero), giving
     * "+994501234567". A parse failure also returns false.
     */
    private fun isPhoneNumberValid(): Boolean {
        val countryCode = declarationsViewModel.person.phonePrefix?.toIntOrNull() ?: return false
        val number = declarationsViewModel.person.phoneNumber?.toLongOrNull() ?: return false
        val phoneNumber = "+$countryCode$number"
        return try {
            phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phoneNumber, null))
        } catch (e: NumberParseException) {
            false
        }
    }

    /**
     * The limit comes from the length of the library's example national number for the region. For
     * instance, if the example has 9 digits, the field accepts at most 9. Any earlier filters on
     * the EditText are replaced, not added to.
     */
    fun setPhoneMaxLength(editText: EditText, regionCode: String) {
        val exampleNumber = phoneNumberUtil.getExampleNumber(regionCode)
        val nationalNumberMaxLength = exampleNumber.nationalNumber.toString().length
        editText.filters = arrayOf<InputFilter>(DecimalInputFilter(nationalNumberMaxLength, 1))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.passenger_declaration_step_2, container, false)
        // Always holds the ID being looked up, so if a lookup fails, the exception names the first
        // missing view.
        var missingId = R.id.backButton
        // Each failed lookup leaves the run block with null. The three section TextViews are only
        // checked for presence and are not kept in the binding.
        val inflated = run {
            val backButton = ViewBindingUtils.findChildViewById(R.id.backButton, view) as MaterialButton?
                ?: return@run null
            missingId = R.id.nextButton
            val nextButton = ViewBindingUtils.findChildViewById(R.id.nextButton, view) as MaterialButton?
                ?: return@run null
            missingId = R.id.section
            ViewBindingUtils.findChildViewById(R.id.section, view) as TextView? ?: return@run null
            missingId = R.id.father_name_card
            val fatherNameCard = ViewBindingUtils.findChildViewById(R.id.father_name_card, view) as MaterialCardView?
                ?: return@run null
            missingId = R.id.name_card
            val nameCard = ViewBindingUtils.findChildViewById(R.id.name_card, view) as MaterialCardView?
                ?: return@run null
            missingId = R.id.phoneCodeSpinner
            val phoneCodeSpinner = ViewBindingUtils.findChildViewById(R.id.phoneCodeSpinner, view) as Spinner?
                ?: return@run null
            missingId = R.id.surname_card
            val surnameCard = ViewBindingUtils.findChildViewById(R.id.surname_card, view) as MaterialCardView?
                ?: return@run null
            missingId = R.id.phone_layout
            val phoneLayout = ViewBindingUtils.findChildViewById(R.id.phone_layout, view) as TextInputLayout?
                ?: return@run null
            missingId = R.id.father_name_edit_text
            val fatherNameEditText = ViewBindingUtils.findChildViewById(R.id.father_name_edit_text, view) as EditText?
                ?: return@run null
            missingId = R.id.name_edit_text
            val nameEditText = ViewBindingUtils.findChildViewById(R.id.name_edit_text, view) as EditText?
                ?: return@run null
            missingId = R.id.section_name
            ViewBindingUtils.findChildViewById(R.id.section_name, view) as TextView? ?: return@run null
            missingId = R.id.surname_edit_text
            val surnameEditText = ViewBindingUtils.findChildViewById(R.id.surname_edit_text, view) as EditText?
                ?: return@run null
            missingId = R.id.section_surname
            ViewBindingUtils.findChildViewById(R.id.section_surname, view) as TextView? ?: return@run null
            PassengerDeclarationStep2Binding(
                view as ConstraintLayout,
                backButton,
                nextButton,
                fatherNameCard,
                nameCard,
                phoneCodeSpinner,
                surnameCard,
                phoneLayout,
                fatherNameEditText,
                nameEditText,
                surnameEditText
            )
        }
        if (inflated != null) {
            this.binding = inflated
            return inflated.root
        }
        // Reached only when a required view is missing from the inflated layout. The exception
        // stops creation instead of returning a partial screen.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view while it is on the
        // back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prefix comes from the first part of the stored full phone number. When no phoneNo is
        // stored, it falls back to "+994". This value has to be set before the region lookup and
        // the spinner matching below read it.
        declarationsViewModel.person.phonePrefix =
            declarationsViewModel.person.phoneNo?.let { number ->
                AppUtils.parsePhoneNumber(number).first
            } ?: "+994"


        binding?.let { root ->
            val phoneCodeSpinner = root.phoneCodeSpinner
            val phoneLayout = root.phoneLayout
            val fatherNameEditText = root.fatherNameEditText
            val surnameEditText = root.surnameEditText
            val nameEditText = root.nameEditText

            // Locks the three name fields against focus and cursor but keeps their text, so
            // details that were found are shown but cannot be typed over.
            if (args.infoFound || foreignerInfoFound) {
                nameEditText.isFocusable = false
                surnameEditText.isFocusable = false
                fatherNameEditText.isFocusable = false
                nameEditText.isCursorVisible = false
                surnameEditText.isCursorVisible = false
                fatherNameEditText.isCursorVisible = false
            }

            try {
                // The text is set before the change listener is added, so filling the field with
                // the stored value does not fire the listener.
                nameEditText.setText(declarationsViewModel.person.name)
                nameEditText.addTextChangedListener(TextChangeListener(declarationsViewModel, 15))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                surnameEditText.setText(declarationsViewModel.person.surname)
                surnameEditText.addTextChangedListener(TextChangeListener(declarationsViewModel, 16))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                fatherNameEditText.setText(declarationsViewModel.person.fatherName)
                fatherNameEditText.addTextChangedListener(TextChangeListener(declarationsViewModel, 17))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val editText = phoneLayout.editText
            if (editText != null) {
                // Limits the phone input to the national number length of the selected country.
                val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(
                    declarationsViewModel.person.phonePrefix?.removePrefix(
                        "+"
                    )?.toIntOrNull() ?: 994
                )
                phoneLayout.editText?.let { phoneEditText ->
                    setPhoneMaxLength(phoneEditText, regionCode)
                }
                try {
                    editText.setText(declarationsViewModel.person.phoneNumber)
                    editText.addTextChangedListener(TextChangeListener(declarationsViewModel, 18))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Restores the spinner only if the dictionaries have already loaded. The selection is
            // posted to the spinner's message queue instead of being applied right away.
            declarationsViewModel.dictionaries.value?.let { lists ->
                lists.phoneCodes?.indexOfFirst {
                    // indexOfFirst returns -1 when no code matches, and then nothing is posted, so
                    // the default selection stays.
                    it?.abbreviation3 == declarationsViewModel.person.phonePrefix
                }?.takeIf { it >= 0 }?.let { index ->
                    phoneCodeSpinner.post(ActionRunnable(index, 3, root))
                }
            }
            try {
                // Assigned after the posted selection is queued. Because the post runs later, the
                // posted selection can still reach this listener.
                phoneCodeSpinner.onItemSelectedListener =
                    PhoneCodeSelectedListener(declarationsViewModel, root, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // These watchers are added after the TextChangeListener instances above, so on each
            // edit both run, in the order they were added.
            surnameEditText.addTextChangedListener(
                BribeNorTextWatcher(root, surnameEditText, 0)
            )

            nameEditText.addTextChangedListener(
                BribeNorTextWatcher(root, nameEditText, 1)
            )

            fatherNameEditText.addTextChangedListener(
                BribeNorTextWatcher(root, fatherNameEditText, 2)
            )

            // This second watcher reports on the phone layout, apart from the listener that stores
            // the number.
            phoneLayout.editText?.addTextChangedListener(
                ValidationWatcher(phoneLayout, 7)
            )
        }

        // Called only after every view is filled and wired, so observer callbacks find the
        // listeners already in place.
        observeViewModel(declarationsViewModel)
        binding?.let {
            it.surnameCard.setOnClickListener(BribeNorClickListener(it, this, 0))
            it.nameCard.setOnClickListener(BribeNorClickListener(it, this, 1))
            it.fatherNameCard.setOnClickListener(BribeNorClickListener(it, this, 2))

            it.backButton.setOnClickListener(io.intercom.android.sdk.helpcenter.collections.a_2(7, this))
            // The Next button uses a different BribeNorClickListener constructor from the three
            // card listeners.
            it.nextButton.setOnClickListener(BribeNorClickListener(this, it))
        }
        (activity as MainActivity?)?.updateProgress(2, 6)
    }

    companion object {

        /**
         * Checks the fragment's live binding, not the binding argument. If fragment.binding is
         * null, the phone check sees null, isNullOrEmpty returns true, and the warning dialog
         * appears. The stroke colours and phone error below are updated in every branch, after any
         * dialog or navigation.
         */
        @JvmStatic
        fun validateFields(fragment: BribeNorStep2Fragment, binding: PassengerDeclarationStep2Binding) {
            val current = fragment.binding

            // Name fields fail on isBlank, so text made only of spaces counts as empty. The phone
            // field fails only when it is empty.
            if (current?.surnameEditText?.text?.toString()?.isBlank() == true ||
                current?.nameEditText?.text?.toString()?.isBlank() == true ||
                current?.fatherNameEditText?.text?.toString()?.isBlank() == true ||
                current?.phoneLayout?.editText?.text?.toString().isNullOrEmpty()
            ) {
                (fragment.activity as? BaseActivity)?.showCustomDialog(
                    Pair("DIALOG_WARNING", fragment.getString(R.string.all_elements_must_be_filled))
                )

            } else if (fragment.isPhoneNumberValid()) {

                // Decides which of the two screens comes next once the phone number is valid.
                if (fragment.declarationsViewModel.firstSuccessfulAccessFromOtp) {

                    AppUtils.navigateSafely(fragment, ActionOnlyNavDirections(R.id.drivingVehicleFragment), null)

                } else {

                    AppUtils.navigateSafely(fragment, ActionOnlyNavDirections(R.id.addGoodsPassengerFragment), null)
                }
            } else {

                (fragment.activity as? BaseActivity)?.showCustomDialog(
                    Pair("DIALOG_WARNING", fragment.getString(R.string.phone_number_is_invalid))
                )
            }

            // Each card's stroke shows greyLine when its field is empty and is transparent
            // otherwise.
            binding.surnameCard.strokeColor = if (binding.surnameEditText.text.isNullOrEmpty())
                ContextCompat.getColor(
                    binding.surnameEditText.context,
                    R.color.greyLine
                ) else ContextCompat.getColor(binding.surnameEditText.context, android.R.color.transparent)


            binding.nameCard.strokeColor = if (binding.nameEditText.text.isNullOrEmpty())
                ContextCompat.getColor(
                    binding.nameEditText.context,
                    R.color.greyLine
                ) else ContextCompat.getColor(binding.nameEditText.context, android.R.color.transparent)


            binding.fatherNameCard.strokeColor = if (binding.fatherNameEditText.text.isNullOrEmpty())
                ContextCompat.getColor(
                    binding.fatherNameEditText.context,
                    R.color.greyLine
                ) else ContextCompat.getColor(binding.fatherNameEditText.context, android.R.color.transparent)


            // Only sets the error when the field is empty. Nothing in this method clears it once
            // the field is filled.
            if (binding.phoneLayout.editText?.text.isNullOrEmpty())
                binding.phoneLayout.error = fragment.getString(R.string.enter_phone_number)
        }
    }
}
