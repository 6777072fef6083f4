/*
 * Shows the stored user profile and lets foreign accounts edit name, surname, citizenship,
 * passport number, birth date and photo, then save. onViewCreated seeds registrationData in the
 * view model from the stored profile, wires watchers, click listeners and the date picker, and
 * finally snapshots the profile as the baseline for the save button. The date listener and the
 * country picker result write into registrationData, and updateSaveButtonState enables save only
 * when a field differs from that baseline. binding exists only between onCreateView and
 * onDestroyView, so every view access goes through binding?.
 */
package com.zensazo.smartcustoms.ui.fragments.profile

import app.ui.base.BaseActivity
import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.registration.RegistrationData
import com.zensazo.smartcustoms.util.PreferenceUtils
import base.BaseFragment
import profileui.ProfileTextWatcher
import app.navigation.directions.PickerCitizenshipAction
import app.equeue.ToolbarScrollListener
import app.ui.common2.AppFlags
import app.ui.common2.DictionaryType
import textinput.PassportTextWatcher
import app.util.AppUtils
import app.util.decodeBase64Bitmap
import app.binding.ProfileBinding
import app.customs.MainViewModel2
import app.customs.RegistrationViewModel
import app.callbacks.MultiTextWatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ProfileFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so registrationData kept here outlives a recreated view;
     * onViewCreated only seeds it when it is still null.
     */
    private val profileViewModel: RegistrationViewModel by viewModels()

    private val preferenceUtils = PreferenceUtils()
    /**
     * Set in onCreateView and cleared in onDestroyView; listeners and observers check it for null
     * rather than assume a view.
     */
    private var binding: ProfileBinding? = null

    /**
     * Baseline for updateSaveButtonState, read at the end of onViewCreated. While it is null every
     * comparison differs, so save stays enabled.
     */
    private var profile: ProfileData? = null

    /**
     * Registered in onCreate, as Activity Result launchers must be before the fragment is started.
     */
    private lateinit var photoLauncher: ActivityResultLauncher<String>
    /**
     * Built in onViewCreated and dismissed in onDestroyView, so onDestroyView relies on
     * onViewCreated having run.
     */
    private lateinit var datePickerDialog: DatePickerDialog

    /**
     * Called from onViewCreated. The observers use viewLifecycleOwner, so they need a live view
     * and are dropped when it is destroyed.
     */
    override fun onBaseViewModelCreated(baseViewModel: MainViewModel2) {
        super.onBaseViewModelCreated(baseViewModel)

        with(profileViewModel) {
            // The emitted value is ignored; bindProfile re-reads the profile from preferenceUtils.
            updatedProfileData.observe(viewLifecycleOwner) {
                bindProfile()
            }
            // A finished photo upload triggers a fresh profile fetch, whose result reaches the
            // other observers.
            uploadPhotoSuccessData.observe(viewLifecycleOwner) {
                getProfile()
            }
            // A null profile hides save. A non-null one shows it only for foreign accounts, and
            // for other accounts visibility is left as bindProfile set it.
            profileData.observe(viewLifecycleOwner) {
                if (it == null) {
                    binding?.buttonSave?.visibility = View.GONE
                } else if (preferenceUtils.isForeignAccount) {
                    binding?.buttonSave?.visibility = View.VISIBLE
                }
            }

            val navBackStackEntry = findNavController().currentBackStackEntry

            // The chosen country comes back through this destination's saved state under this key.
            // The picker hands back the one DictionaryData it was tapped on.
            navBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData>("KEY_CHOSEN_ITEM")
                ?.let { chosenItem ->
                    chosenItem.observe(viewLifecycleOwner) {
                        // countrySelected is an extension on RegistrationViewModel, and here its
                        // receiver is the with block's view model.
                        countrySelected(it)
                    }
                }
        }
    }

    /**
     * GetContent returns a null Uri when nothing is picked. Only that case resets the flags set by
     * onProfilePictureClickListener; a picked image goes straight to upload.
     */
    private val photoLaunchCallback = ActivityResultCallback<Uri?> { uri ->
        if (uri != null) profileViewModel.uploadProfilePicture(uri)
        else {
            AppFlags.cancelSecurityTimer = false
            AppFlags.mustShowSecurityActivity = true
        }
    }

    /**
     * Each call makes a listener that mutates the given calendar. DatePickerDialog and Calendar
     * both count months from zero, so month passes through unchanged: 5 March 1990 arrives as
     * month 2 and is shown as "05-03-1990".
     */
    private fun dateSetListener(calendar: Calendar) = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        val formattedDate = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(calendar.time)
        binding?.textInputLayoutBirthDate?.editText?.setText(formattedDate)

        // Formatting and re-parsing drops the time of day the calendar carried, so the parsed date
        // is local midnight. It is then written with a numeric zone offset, such as
        // "1990-03-05T00:00:00+0400".
        val date: Date = SimpleDateFormat("dd-MM-yyyy").parse(formattedDate)
        val birthDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(date)
        Log.e("samplelog", birthDate)
        // When registrationData is null, only the field text changes and nothing is stored.
        profileViewModel.registrationData?.birthDate = birthDate
    }

    /**
     * Does nothing until the country dictionary has loaded, which onViewCreated requests. Null
     * entries are dropped before the array goes to the picker.
     */
    private val onCitizenshipClickListener = View.OnClickListener {
        profileViewModel.dictionaries.value?.countriesForRegistration?.let { countries ->
            val dictionaryItems = countries.filterNotNull().toTypedArray()
            // The chosen country comes back through the saved-state key observed in
            // onBaseViewModelCreated.
            AppUtils.navigate(this, PickerCitizenshipAction(dictionaryItems, false, false, false, false), null)
        }
    }

    /**
     * The checks run in order, name, surname, citizenship text and then passport number. The first
     * failure stores validateError, shows it in a dialog and returns before saving.
     */
    private val onSaveClickListener = View.OnClickListener {
        // With no binding, no branch matches and validation is skipped, so execution goes straight
        // to the save below.
        when {
            binding != null -> {
                val name = binding!!.textInputLayoutName.editText?.text?.toString()
                val surname = binding!!.textInputLayoutSurname.editText?.text?.toString()
                val citizenship = binding!!.textInputLayoutCitizenship.editText?.text?.toString()
                val nameValid = AppUtils.isValidName(name)
                if (nameValid) {
                    val surnameValid = AppUtils.isValidName(surname)
                    if (surnameValid) {
                        val citizenshipValid = AppUtils.isValidName(citizenship)
                        if (citizenshipValid) {
                            // The passport number comes from registrationData, not from the field.
                            // A null counts as "", so it fails the 8..15 length range, as does a
                            // 7-character number.
                            val passportNumber = profileViewModel.registrationData?.passportNumber
                            val passportNumberValid = AppUtils.validateText(passportNumber ?: "", true, false, 8..15)
                            if (!passportNumberValid) {
                                profileViewModel.validateError =
                                    context?.getString(R.string.incorrect_passport_number_error)
                                (activity as? BaseActivity)?.showCustomDialog(
                                    "DIALOG_ERROR" to "${profileViewModel.validateError}")
                                return@OnClickListener
                            }
                        } else {
                            // Name, surname and citizenship failures all show the same generic
                            // error string; only the passport failure has its own message.
                            profileViewModel.validateError = context?.getString(R.string.common_unknown_error)
                            (activity as? BaseActivity)?.showCustomDialog(
                                "DIALOG_ERROR" to "${profileViewModel.validateError}")
                            return@OnClickListener
                        }
                    } else {
                        profileViewModel.validateError = context?.getString(R.string.common_unknown_error)
                        (activity as? BaseActivity)?.showCustomDialog(
                            "DIALOG_ERROR" to "${profileViewModel.validateError}")
                        return@OnClickListener
                    }
                } else {
                    profileViewModel.validateError = context?.getString(R.string.common_unknown_error)
                    (activity as? BaseActivity)?.showCustomDialog(
                        "DIALOG_ERROR" to "${profileViewModel.validateError}")
                    return@OnClickListener
                }
            }
        }
        with(profileViewModel) {
            // No save happens when registrationData is null. launchAll gets the update call and a
            // handler that forwards its value to onCustomerProfileUpdated.
            registrationData?.let { data ->
                Log.e("registrationdata", data.toString())
                launchAll({ updateCustomerProfileData(data) }, { onCustomerProfileUpdated(it) })
            }
        }

    }

    /**
     * The field shows the country name but registrationData stores its code. updateSaveButtonState
     * compares the displayed name against the profile's citizenshipName.
     */
    private fun RegistrationViewModel.countrySelected(countryData: DictionaryData) {
        registrationData?.citizenship = countryData.code
        binding?.textInputLayoutCitizenship?.editText?.setText(countryData.name)
        // The citizenship field has no text watcher, so the button state is refreshed here
        // explicitly.
        updateSaveButtonState()
    }

    private val onProfilePictureClickListener = View.OnClickListener {
        photoLauncher.launch("image/*")
        AppFlags.cancelSecurityTimer = true
    }

    private val selectDateClickListener = View.OnClickListener {
        // The dialog is only shown while a view exists for the listener to write into.
        if (binding != null) {
            datePickerDialog.show()
        }

    }

    /**
     * Fills the view from preferenceUtils.profileData, not from registrationData. Edits that are
     * not yet saved are therefore overwritten whenever updatedProfileData emits.
     */
    fun bindProfile() = with(binding) {
        val profile = preferenceUtils.profileData
        if (this != null) {
            val data = profile
            val birthdate = textInputLayoutBirthDate
            val passport = textInputLayoutDocumentNumber
            val citizenship = textInputLayoutCitizenship
            val surname = textInputLayoutSurname
            val name = textInputLayoutName

            data?.image?.let {
                imageViewProfile.setImageBitmap(decodeBase64Bitmap(it))
            }

            userName.text = AppUtils.capitalizeAz(data?.name) + " " + AppUtils.capitalizeAz(data?.surname)

            name.editText?.setText(AppUtils.capitalizeAz(data?.name))
            surname.editText?.setText(AppUtils.capitalizeAz(data?.surname))

            // The country name is looked up by code in the loaded dictionary. If the dictionary
            // has not loaded, the lookup yields null and the field is left empty.
            citizenship.editText?.setText(
                profileViewModel.dictionaries.value?.countriesForRegistration
                    ?.firstOrNull { it?.code == data?.citizenship }?.name
            )

            passport.editText?.setText(data?.passportNumber)

            try {
                // Converts the stored form to the display form, e.g. "1990-03-05T00:00:00+0000" to
                // "05-03-1990" in the device zone. A missing or unparsable date throws, the error
                // is swallowed and the field is left unchanged.
                val date: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(data?.birthDate ?: "")
                birthdate.editText?.setText(SimpleDateFormat("dd-MM-yyyy").format(date))
            } catch (e: Exception) {
            }
            // Only foreign accounts may edit their profile data
            if (!preferenceUtils.isForeignAccount) {
                // For accounts that are not foreign, the fields are locked and the save and camera
                // buttons are hidden. Nothing here re-enables them.
                AppUtils.disableEditText(name)
                AppUtils.disableEditText(surname)
                AppUtils.disableEditText(citizenship)
                AppUtils.disableEditText(passport)
                AppUtils.disableEditText(birthdate)
                buttonSave.visibility = View.GONE
                imageViewCamera.visibility = View.GONE
            }
        }

    }

    /** The birth-date watcher (MultiTextWatcher kind 10) calls this after each edit. */
    fun refreshProfile() = updateSaveButtonState()

    // The save button stays disabled while every field still matches the stored profile
    fun updateSaveButtonState() {
        // Starts true, and any field that differs from the baseline profile flips it to false.
        var areEqual = true
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        // Defaults to now only so that d is always set. With no stored birth date the check below
        // marks the fields unequal anyway.
        var d: Date = Date()
        if (profile?.birthDate != null) {
            d = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(profile?.birthDate!!)
        }

        binding?.apply {
            if (profile?.name != textInputLayoutName.editText?.text.toString()) {
                areEqual = false
            }
            if (profile?.surname != textInputLayoutSurname.editText?.text.toString()) {
                areEqual = false
            }
            if (profile?.citizenshipName != textInputLayoutCitizenship.editText?.text.toString()) {
                areEqual = false
            }
            if (profile?.passportNumber != textInputLayoutDocumentNumber.editText?.text.toString()) {
                areEqual = false
            }
            // The stored date is shown in display form before comparing.
            // "1990-03-05T00:00:00+0000" must match a field reading "05-03-1990" in the device
            // zone.
            if (profile?.birthDate == null ||
                dateFormat.format(d) != textInputLayoutBirthDate.editText?.text.toString()
            ) {
                areEqual = false
            }

        }

        // Without a context, the button's colour and enabled state are left as they were.
        context?.let { ci ->
            binding?.buttonSave?.apply {
                if (areEqual) {
                    setBackgroundColor(ContextCompat.getColor(ci, R.color.next_button_grey))
                    isEnabled = false
                } else {
                    setBackgroundColor(ContextCompat.getColor(ci, R.color.primary))
                    isEnabled = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), photoLaunchCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to container, as the fragment attaches the
        // returned root itself.
        binding = ProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a picker that may still be showing, since its listener writes into binding, which
        // is cleared next.
        datePickerDialog.dismiss()
        binding = null
    }

    /**
     * The order matters: observers first, then the bound fields, then the seeded registrationData.
     * Watchers are attached after bindProfile sets the text, so that initial fill does not reach
     * them. The baseline profile is taken last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(profileViewModel) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            scrollView.setOnScrollChangeListener(ToolbarScrollListener(this@ProfileFragment, scrollView, 15))
        }

        onBaseViewModelCreated(this@with)

        bindProfile()
        // The countries the citizenship picker lists (as the More screen loads them).
        if (dictionaries.value == null) updateApiStatuses(listOf(DictionaryType.CountriesForRegistration.name), false)
        val profile = preferenceUtils.profileData
        // Seeds registrationData only once from the stored profile, so edits held in the view
        // model survive a recreated view. The last three constructor arguments stay null.
        if (registrationData == null) {
            Log.e("profildata", "$profile")
            registrationData = RegistrationData(
                profile?.name,
                profile?.surname,
                profile?.citizenship,
                profile?.passportNumber,
                profile?.birthDate,
                profile?.email,
                profile?.phone,
                null,
                null,
                null
            )
        }

        // The numbers 0, 1 and 2 tell the shared ProfileTextWatcher which field it watches: name,
        // surname or document number.
        binding?.apply {
            textInputLayoutName.editText?.addTextChangedListener(
                ProfileTextWatcher(
                    this@with,
                    this@ProfileFragment,
                    0
                )
            )
            textInputLayoutSurname.editText?.addTextChangedListener(
                ProfileTextWatcher(
                    this@with,
                    this@ProfileFragment,
                    1
                )
            )
            textInputLayoutDocumentNumber.editText?.addTextChangedListener(
                ProfileTextWatcher(
                    this@with,
                    this@ProfileFragment,
                    2
                )
            )
            textInputLayoutBirthDate.editText?.addTextChangedListener(
                MultiTextWatcher(
                    10,
                    this@ProfileFragment
                )
            )
        }

        binding?.apply {
            textInputLayoutCitizenship.editText?.setOnClickListener(onCitizenshipClickListener)
            textInputLayoutBirthDate.editText?.setOnClickListener(selectDateClickListener)
            buttonSave.setOnClickListener(onSaveClickListener)
            imageViewCamera.setOnClickListener(onProfilePictureClickListener)
        }

        // The picker first opens on today's date. The same calendar is handed to the listener,
        // which overwrites it on each pick.
        val calendar: Calendar = Calendar.getInstance()
        datePickerDialog = DatePickerDialog(requireContext(), dateSetListener(calendar),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        binding?.apply {
            // The document field gets a letters-and-digits filter and, in addition to its
            // ProfileTextWatcher, a PassportTextWatcher.
            AppUtils.setLettersAndDigitsFilter(textInputLayoutDocumentNumber)
            textInputLayoutDocumentNumber.editText?.addTextChangedListener(
                PassportTextWatcher(
                    4,
                    this,
                    this@ProfileFragment
                )
            )
        }
        // Snapshot of the stored profile taken after all wiring; updateSaveButtonState compares
        // against it.
        this@ProfileFragment.profile = preferenceUtils.profileData
    }

    /**
     * applyPickedDate builds a fresh listener on target and feeds it a null dialog view, which the
     * listener ignores. The date then follows the same formatting and registrationData path as a
     * real pick.
     */
    companion object {
        /** The picked birth date, in the static form the shared date listener calls. */
        @JvmStatic fun applyPickedDate(calendar: java.util.Calendar, target: ProfileFragment, year: Int, month: Int, day: Int) =
            target.dateSetListener(calendar).onDateSet(null, year, month, day)
    }
}
