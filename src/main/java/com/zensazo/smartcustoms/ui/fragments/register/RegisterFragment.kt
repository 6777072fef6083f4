/*
 * Runs the first registration step, keeping citizenship, passport, birth date, phone and both
 * password fields in the nav-graph-scoped RegistrationViewModel2 as the user types. onViewCreated
 * registers observers, builds the date picker and wires listeners, then schedules populateFields
 * 330 ms later to restore saved values and request the country dictionary if it is absent. Once
 * dictionaries arrive, tapping citizenship opens a picker, and its choice returns through this
 * back-stack entry's saved state under KEY_CHOSEN_ITEM. The next button raises navigateToOtp and
 * asks the view model to validate, and the next checkDetailsData emission then moves to the OTP
 * screen once.
 */
package com.zensazo.smartcustoms.ui.fragments.register

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.navigation.navGraphViewModels
import app.register.ActionToPickerFragment
import app.register.RegisterValidationWatcher
import com.zensazo.smartcustoms.R
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import app.binding.CheckDetails2StepContinuation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale
import app.ui.base.BaseActivity
import app.util.AppUtils
import app.util.setLettersAndDigitsFilter
import app.util.resolveThemeData
import app.customs.MainViewModel2
import app.customs.RegistrationViewModel2

class RegisterFragment : BaseFragment() {

    /**
     * Scoped to nav_graph, so the login screens, the OTP and step-2 screens share this view model,
     * and typed values outlive this fragment's view.
     */
    private val registerViewModel: RegistrationViewModel2 by navGraphViewModels(R.id.nav_graph)
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through binding?, so
     * callbacks that fire after the view is gone change no views.
     */
    var binding: CheckDetails2StepContinuation? = null
    /**
     * Rebuilt in each onViewCreated and dismissed in onDestroyView, so an open picker is closed
     * together with the view it belongs to.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * All three observers are bound to viewLifecycleOwner, so they stop with the view and are
     * added again the next time onViewCreated runs.
     */
    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)
        registerViewModel.run {
            dictionaries.observe(viewLifecycleOwner) {
                binding?.run {
                    // A null emission disables the field and returns before the click listener is
                    // replaced, so any listener set by an earlier emission stays on the field.
                    citizenshipLayout.isEnabled = it != null
                    // With the countries loaded, the field opens the picker with them (a copy).
                    val countries = it?.countriesForRegistration ?: return@run
                    citizenshipLayout.editText?.setOnClickListener {
                        AppUtils.navigateSafely(
                            this@RegisterFragment,
                            ActionToPickerFragment(countries.filterNotNull().toTypedArray()),
                            null
                        )
                    }
                }
            }

            checkDetailsData.observe(viewLifecycleOwner) {
                // The flag is set only by the next button and cleared before navigating, so the
                // value LiveData delivers to a fresh observer, for example on returning from OTP,
                // does not navigate a second time.
                if (navigateToOtp) {
                    navigateToOtp = false
                    findNavController().navigate(
                        RegisterFragmentDirections.actionRegisterNavDestinationToOtpNavDestination()
                    )
                }
            }
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData>(
            "KEY_CHOSEN_ITEM"
        )
            ?.observe(viewLifecycleOwner) {
                onCitizenshipSelected(it)
                // Removing the key after handling stops the same choice from being delivered again
                // when the view is recreated and this observer is attached once more.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<DictionaryData>("KEY_CHOSEN_ITEM")
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The platform move transition is used both ways for shared elements entering and
        // returning.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        sharedElementReturnTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)

        return CheckDetails2StepContinuation.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed before binding is cleared, while the dialog's window still exists.
        datePickerDialog?.dismiss()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreate, because the observers use viewLifecycleOwner,
        // which exists only once a view has been created.
        observeBaseViewModel(registerViewModel)

        // This single Calendar, starting at today, is captured by the listener and changed by
        // every pick, so it keeps the time of day it was created with.
        datePickerDialog = Calendar.getInstance().let {
            DatePickerDialog(
                requireContext(), { _, year, month, dayOfMonth ->
                    onBirthDateSet(it, year, month, dayOfMonth)
                }, it.get(YEAR), it.get(MONTH), it.get(DAY_OF_MONTH)
            )
        }

        binding?.apply {
            nextButton.setOnClickListener {
                navigateToOtp()
            }

            backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }

            birthDateLayout.editText?.setOnClickListener {
                datePickerDialog?.show()
            }
        }

        // The index 0, 1 or 2 is passed with the password, confirm password and passport fields
        // respectively.
        binding?.apply {
            passwordLayout.editText?.let { et ->
                et.addTextChangedListener(RegisterValidationWatcher(this, this@RegisterFragment, 0))
            }

            confirmPasswordLayout.editText?.let { et ->
                et.addTextChangedListener(
                    RegisterValidationWatcher(
                        this, this@RegisterFragment, 1
                    )
                )
            }

            passportLayout.editText?.let { et ->
                et.addTextChangedListener(RegisterValidationWatcher(this, this@RegisterFragment, 2))
            }

            setLettersAndDigitsFilter(passportLayout)
        }

        // Each watcher copies field text into the view model, with a null Editable stored as an
        // empty string. Citizenship keeps only the shown name in citizenshipName; the code goes to
        // checkDetailsBodyData in onCitizenshipSelected.
        binding?.run {
            registerViewModel.let { rvm ->
                citizenshipLayout.editText?.addTextChangedListener { editable ->
                    rvm.citizenshipName = editable?.toString() ?: ""
                }

                passportLayout.editText?.addTextChangedListener { editable ->
                    rvm.checkDetailsBodyData.passportNumber = editable?.toString() ?: ""
                }

                phoneLayout.editText?.addTextChangedListener { editable ->
                    rvm.checkDetailsBodyData.phoneNumber = editable?.toString() ?: ""
                }

                passwordLayout.editText?.addTextChangedListener { editable ->
                    rvm.checkDetailsBodyData.password = editable?.toString() ?: ""
                }

                confirmPasswordLayout.editText?.addTextChangedListener { editable ->
                    rvm.checkDetailsBodyData.confirmPassword = editable?.toString() ?: ""
                }
            }
        }

        // Fill the form after a short delay
        Handler(Looper.getMainLooper()).postDelayed(::populateFields, 330L)
    }

    /**
     * Runs from the delayed post, possibly after the view is destroyed, in which case the window
     * and dictionary steps still run while the field block is skipped by binding?.
     */
    private fun populateFields() {
        activity?.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Status bar colour from a theme attribute
            window.statusBarColor = resolveThemeData(R.attr.darkTeal, activity?.theme)
        }
        registerViewModel.run {
            // Load the registration countries dictionary if it is not there yet
            if (dictionaries.value == null) {
                // Requested only while dictionaries has no value, so returning to a screen whose
                // countries are already loaded does not fetch them again.
                updateApiStatuses(
                    listOf("CountriesForRegistration"),
                    true
                )
            }

            binding?.run {
                // Populate the field if there is previously saved information
                citizenshipLayout.editText?.setText(citizenshipName)
                passportLayout.editText?.setText(checkDetailsBodyData.passportNumber)
                // Converts the stored birth date back to the shown pattern; any exception is only
                // printed, so the remaining fields are still filled.
                try {
                    birthDateLayout.editText?.setText(
                        AppUtils.reformatDate(
                            checkDetailsBodyData.birthDate,
                            "yyyy-MM-dd'T'HH:mm:ssZ",
                            "dd-MM-yyyy"
                        )
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Each setText here also fires the text watchers above, writing the same values
                // back and running the validation watchers on the password fields.
                phoneLayout.editText?.setText(checkDetailsBodyData.phoneNumber)
                passwordLayout.editText?.setText(checkDetailsBodyData.password)
                confirmPasswordLayout.editText?.setText(checkDetailsBodyData.confirmPassword)
            }
        }
    }

    /**
     * Month is zero-based, as DatePickerDialog and Calendar.MONTH both use it. Picking 31 January
     * 2000 arrives as 2000, 0, 31, shows as "31-01-2000" and is then stored in the view model's
     * longer pattern.
     */
    private fun onBirthDateSet(
        calendar: Calendar,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        calendar.set(YEAR, year)
        calendar.set(MONTH, month)
        calendar.set(DAY_OF_MONTH, dayOfMonth)

        // Locale.ROOT keeps the output pattern and digits independent of the device locale.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT)
        val formattedDate = dateFormat.format(calendar.time)

        binding?.run {
            birthDateLayout.editText?.setText(formattedDate)
        }

        // Stored in the same pattern that populateFields converts back from when it refills the
        // form.
        registerViewModel.checkDetailsBodyData.birthDate = AppUtils.reformatDate(
            formattedDate,
            "dd-MM-yyyy",
            "yyyy-MM-dd'T'HH:mm:ssZ"
        )
    }

    /**
     * Does not navigate by itself; navigation waits for checkDetailsData to emit while the flag is
     * set.
     */
    private fun navigateToOtp() {
        registerViewModel.apply {
            navigateToOtp = true
            validateRegistrationForm()
        }
    }

    /**
     * The field shows the dictionary name, while the view model receives the code as text.
     */
    private fun onCitizenshipSelected(data: DictionaryData) {
        binding?.run { citizenshipLayout.editText?.setText(data.name) }

        registerViewModel.checkDetailsBodyData.citizenship = data.code.toString()

        // This citizenship code gets an extra info dialog
        if (data.code == "031") {
            (activity as? BaseActivity)?.run {
                // The dialog shows only when the host activity is a BaseActivity.
                showCustomDialog(
                    dialogData = Pair(
                        "DIALOG_INFO",
                        this@RegisterFragment.getString(R.string.azerbaijani_citizen_info)
                    )
                )
            }
        }
    }

    /**
     * applyPickedDate forwards to onBirthDateSet, so the given calendar is changed and the
     * target's field and view model are updated just as with a pick from the dialog.
     */
    companion object {
        /** The picked birth date, in the static form the shared date listener calls. */
        @JvmStatic fun applyPickedDate(calendar: java.util.Calendar, target: RegisterFragment, year: Int, month: Int, day: Int) =
            target.onBirthDateSet(calendar, year, month, day)
    }
}
