/*
 * Runs the first of three form steps, reporting progress 1 of 3 to the activity, and fills
 * country, birth date and PIN or passport number into the body of a view model scoped to the gooen
 * navigation graph. The country comes back from a picker screen through the saved state handle, or
 * is prefilled from the profile's citizenship once dictionaries load. Document number and birth
 * date are prefilled from the body, or from stored profile data when the body value is blank. Next
 * checks for empty fields and a length range chosen by account type before launching submitStep1,
 * and the view model's navigateToStep2 signal then opens step 2.
 */
package com.zensazo.smartcustoms.ui.fragments.gooen_step_1

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import base.BaseFragment
import binding.GooenStep1Binding
import app.customs.submitStep1
import app.customs.onStep1Result
import app.navigation.directions.PickerNavAction
import gooenstep1.GooenStep1FragmentArgs
import app.util.AppUtils
import app.ui.base.BaseActivity
import app.customs.MainViewModel2
import app.customs.GooenViewModel
import watchers.PassportTextWatcher

class GooenStep1Fragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the callbacks read it with ?. so any that
     * fire after the view is gone do nothing.
     */
    private var binding: GooenStep1Binding? = null

    /**
     * Scoped to the gooen_nav_graph back stack entry, so the same instance and its body are kept
     * while the user visits the picker and returns.
     */
    private val gooenViewModel: GooenViewModel by navGraphViewModels(R.id.gooen_nav_graph)
    val viewModel: GooenViewModel get() = gooenViewModel
    /**
     * Built at the end of onViewCreated and dismissed in onDestroyView so the dialog does not
     * outlive the view.
     */
    private var datePickerDialog: DatePickerDialog? = null
    private val args: GooenStep1FragmentArgs by navArgs()
    private val preferenceUtils = PreferenceUtils()

    /**
     * Called from onViewCreated, because both observers are bound to viewLifecycleOwner, which
     * exists only once the view is created.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        gooenViewModel.navigateToStep2.observe(viewLifecycleOwner) {
            // The signal is reset to null right after it fires; only the true value navigates.
            if (it == true) findNavController().navigate(R.id.action_gooenStep1Fragment_to_gooenStep2Fragment)
        }
        // Country picked on the picker screen comes back through the saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_CHOSEN_ITEM")
            ?.observe(viewLifecycleOwner) { data ->
                binding?.countryLayout?.editText?.isEnabled = data.name.isNullOrBlank()
                binding?.countryLayout?.editText?.setText(data.name)
                if (data != null) {
                    // The id joins code and abbreviation3 with a dash, e.g. code "12" and
                    // abbreviation3 "ABC" give "12-ABC".
                    gooenViewModel.body.countryId = data.code + "-" + data.abbreviation3
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding = GooenStep1Binding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        datePickerDialog?.dismiss()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.observeViewModel(gooenViewModel)
        // Countries load only when not already held, so coming back from the picker reuses the
        // list instead of fetching it again.
        if (gooenViewModel.dictionaries.value?.countries == null) {
            gooenViewModel.loadDictionaries(listOf("Countries"), true)
        }
        (activity as MainActivity?)?.updateProgress(1, 3)

        binding?.let { binding ->
            binding.countryLayout.editText?.setOnClickListener {
                val current = gooenViewModel.dictionaries.value
                // Null entries are dropped, and an empty array is passed if the dictionaries have
                // not arrived yet.
                val countries = current?.countries?.let { list -> list.filterNotNull().toTypedArray() }
                    ?: emptyArray()
                val navAction = PickerNavAction(countries)
                AppUtils.navigateSafe(this, navAction, null)
            }

            binding.birthDateLayout.editText?.setOnClickListener {
                datePickerDialog?.show()
            }

            binding.cancelButton.setOnClickListener {
                // popBackStack to main_fragment with inclusive false keeps main_fragment and
                // removes everything above it; navigateUp just goes to the previous destination.
                if (args.goToHomeOnCancel) {
                    findNavController().popBackStack(R.id.main_fragment, false)
                } else {
                    findNavController().navigateUp()
                }
            }

            binding.nextButton.setOnClickListener {
                // The check reads the displayed text of the three fields, not the body values.
                if (binding.birthDateLayout.editText?.text.isNullOrBlank()
                    || binding.countryLayout.editText?.text.isNullOrBlank()
                    || binding.documentNumberLayout.editText?.text.isNullOrBlank()
                ) {
                    (activity as? BaseActivity)?.showDialog(Pair("DIALOG_WARNING", context?.getString(R.string.fill_in_all_fields).toString()))
                } else {
                    val particularGooen = gooenViewModel
                    val isForeign = particularGooen.preferences.isForeignAccount
                    // The body value is the trimmed field text, kept in sync by the
                    // doAfterTextChanged listener set further down.
                    val pinOrPassport: String = particularGooen.body.pinOrDocumentNumber!!
                    // Foreign accounts enter a passport number, local ones a PIN code
                    val range: IntRange = if (isForeign) {
                        IntRange(8, 15)
                    } else {
                        IntRange(6, 7)
                    }
                    val isValidPinOrPassport = AppUtils.isValidInput(pinOrPassport, true, false, range)
                    if (isValidPinOrPassport) {
                        // submitStep1 does the request and onStep1Result handles its outcome; both
                        // are extensions on the view model.
                        particularGooen.launch(
                            { particularGooen.submitStep1() },
                            { particularGooen.onStep1Result(it) }
                        )
                    } else {
                        val message = particularGooen.getLocalizedString(
                            if (isForeign) R.string.the_length_of_the_passport_fin_code_must_be_from_8_to_15_symbols_only_letters_and_numbers
                            else R.string.the_length_of_the_pin_code_must_be_from_6_to_7_symbols_only_letters_and_numbers
                        )
                        // setValue delivers to active observers at once on the main thread, so
                        // setting null right after shows the warning once and leaves nothing to
                        // redeliver to a later observer.
                        particularGooen._error.value =
                            Pair("DIALOG_WARNING", message)
                        particularGooen._error.value = null
                    }
                }
            }
        }

        binding?.let { binding ->
            gooenViewModel.dictionaries.observe(viewLifecycleOwner) { gooenData ->
                val country = gooenData?.countries?.find { value ->
                    value?.name == preferenceUtils.profileData?.citizenshipName
                }

                // Filling only a blank field stops a re-emitted dictionary from overwriting a
                // country the user already picked.
                if (binding.countryLayout.editText?.text.isNullOrBlank()) {
                    country?.let { fin ->
                        binding.countryLayout.editText?.isEnabled = fin.name.isNullOrBlank()
                        binding.countryLayout.editText?.setText(fin.name)
                        gooenViewModel.body.countryId = fin.code + "-" + fin.abbreviation3
                    }
                }
            }

            // Registered before the setText below, so the prefilled value is also copied into the
            // body.
            binding.documentNumberLayout.editText?.doAfterTextChanged {
                gooenViewModel.body.pinOrDocumentNumber = it.toString().trim()
            }
            // An empty value in the body is prefilled from the profile
            binding.documentNumberLayout.editText?.setText(
                if (gooenViewModel.body.pinOrDocumentNumber?.isBlank() == true) {
                    if (preferenceUtils.isForeignAccount) preferenceUtils.profileData?.passportNumber else preferenceUtils.profileData?.pinCode
                } else gooenViewModel.body.pinOrDocumentNumber
            )
            // Evaluated after setText, whose listener has already written the prefill into the
            // body, so a non-blank prefill leaves the field disabled.
            binding.documentNumberLayout.editText?.isEnabled = gooenViewModel.body.pinOrDocumentNumber?.isBlank() == true
            binding.birthDateLayout.editText?.setText(
                if (gooenViewModel.body.birthDate?.isBlank() == true) {
                    if (preferenceUtils.isForeignAccount) {
                        preferenceUtils.profileData?.birthDate?.let {
                            // A profile date that fails to parse gives null here, and the field is
                            // then set to null.
                            val date = try {
                                SimpleDateFormat(
                                    if (preferenceUtils.isForeignAccount) "yyyy-MM-dd'T'HH:mm:ssZ"
                                    else "MM/dd/yyyy HH:mm:ss"
                                ).parse(it)
                            } catch (ex: Exception) {
                                null
                            }
                            date?.let { parsed ->
                                gooenViewModel.body.birthDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(parsed)
                                convertDateFormat(gooenViewModel.body.birthDate!!)
                            }
                        }
                    } else convertDateFormat(gooenViewModel.body.birthDate!!)
                } else convertDateFormat(gooenViewModel.body.birthDate!!)
            )
        }

        // The listener captures this calendar, and the dialog opens on today's date.
        val cal = Calendar.getInstance()
        val y = cal[Calendar.YEAR]
        val m = cal[Calendar.MONTH]
        val d = cal[Calendar.DAY_OF_MONTH]
        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = month
                // DatePickerDialog months are zero-based, matching Calendar, so picking month 4,
                // day 17, year 1990 shows "17-05-1990" and leaves "1990-05-17" in the body.
                cal[Calendar.DAY_OF_MONTH] = day
                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT)
                val dateText = dateFormat.format(cal.time)
                val databaseDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                val databaseDate = databaseDateFormat.format(cal.time)
                binding?.birthDateLayout?.editText?.setText(dateText)
                gooenViewModel.body.birthDate = dateText
                gooenViewModel.body.birthDate = databaseDate
            },
            y,
            m,
            d
        )

        binding?.let { binding ->
            binding.documentNumberLayout.hint =
                if (preferenceUtils.isForeignAccount) getString(R.string.gooen_passport_number) else getString(R.string.gooen_pin_code)

            // The watcher is added on top of the doAfterTextChanged listener, so both run on every
            // edit.
            val passportTextWatcher = binding.documentNumberLayout.editText
            passportTextWatcher?.addTextChangedListener(
                PassportTextWatcher(
                    1,
                    this,
                    binding
                )
            )
        }
        // With goToHomeOnCancel set, back presses are handled here. The callback is tied to this
        // fragment's view lifecycle.
        if (args.goToHomeOnCancel) {
            // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed and
            // cannot pop the stack for a dead view.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack(R.id.main_fragment, false)
            }
        }
    }

    /**
     * Turns a yyyy-MM-dd string into dd-MM-yyyy; if conversion throws, the input is shown
     * unchanged.
     */
    private fun convertDateFormat(dateString: String): String {
        return try {
            AppUtils.convertDate(dateString, "yyyy-MM-dd", "dd-MM-yyyy")
        } catch (ex: Exception) {
            ex.printStackTrace()
            dateString
        }
    }

    companion object {
        /** The picked birth date, shown in its field (static form the shared date listener calls). */
        @JvmStatic fun applyPickedBirthDate(calendar: java.util.Calendar, target: GooenStep1Fragment, year: Int, month: Int, day: Int) {
            // Calendar.set takes a zero-based month, so (1990, 4, 17) is shown as "17.05.1990";
            // the body is not updated here.
            calendar.set(year, month, day)
            target.binding?.birthDateLayout?.editText?.setText(java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.ROOT).format(calendar.time))
        }
    }
}
