/*
 * Drives the vehicle step of the electronic queue booking: it mirrors the vehicle fields of the
 * queue request held by the shared ElectronQueueViewModel into text inputs, keeps the request in
 * step as the user types or picks, checks the fields and submits the request. onViewCreated wires
 * things in order: toolbar title and scroll handling, the LiveData observers in observeViewModel,
 * the year-only month picker, then it restores stored values into the inputs and attaches click
 * listeners. Choices from the vehicle type and owner country picker dialogs come back through the
 * current back stack entry's saved state handle. Those two fields show a localized name, while the
 * request keeps only the code.
 */
package com.zensazo.smartcustoms.ui.fragments.e_queue_step_2

import app.adapter.DelegatingHandler
import app.equeue.ToolbarScrollListener
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.navGraphViewModels
import app.equeue2.EQueueFieldWatcher
import app.equeue2.EQueueStep2Callback
import app.equeue2.EQueueStep2ClickListener
import app.equeue2.FunctionObserver
import app.equeue2.updateStepIndicator
import app.util.getLocalizedName
import app.util.AppUtils
import app.util.NavigationHelper
import app.util.DialogArgsFactory
import app.customs.ElectronQueueViewModel
import app.customs.MainViewModel2
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.e_queue.AutoDetailsEQueueData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar
import base.BaseFragment
import app.binding.EQueueStep2Binding
import app.ui.base.BaseActivity

class EQueueStep2Fragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use outside onCreateView goes
     * through a null check or a local copy.
     */
    @JvmField var binding: EQueueStep2Binding? = null
    /**
     * Built in onViewCreated and null before that.
     */
    var monthPickerDialog: MonthPickerDialog? = null
    // Shared by the queue screens through the queue graph's back stack entry.
    val eQueueViewModel: ElectronQueueViewModel by navGraphViewModels(R.id.Queues_Graph)
    /**
     * Returns the same instance as eQueueViewModel.
     */
    val viewModel: ElectronQueueViewModel get() = eQueueViewModel

    fun showCitizenshipPicker() {
        // Does nothing until citizenship data has loaded; the list is turned into dictionary items
        // and passed to the dialog arguments with the constant 382.
        eQueueViewModel.citizenshipData.value?.let { data ->
            val directions = DialogArgsFactory.create(
                AppUtils.mapDataItemsToDictionary(data).toTypedArray(), 382
            )
            AppUtils.navigateSafely(this, directions, null)
        }
    }

    /** The vehicle type picker, over the loaded vehicle types; the choice comes back as KEY_VEHICLE_TYPE. */
    fun showVehicleTypePicker(data: List<com.zensazo.smartcustoms.data.e_queue.DataItemData>) {
        AppUtils.navigateSafely(
            this, DialogArgsFactory.create(AppUtils.mapDataItemsToDictionary(data).toTypedArray(), 446), null
        )
    }

    fun setIssueYear(yearValue: Int) {
        binding?.issueYearLayout?.editText?.setText(yearValue.toString())
        // Written to the request directly so it lands even when the view is gone; with the view
        // present, the issue-year text listener has already written the same value.
        eQueueViewModel.addEQueueData?.queueDetails?.issueYear = yearValue.toString()
    }

    /**
     * The passed-in model goes only to the superclass; the observers here watch the shared queue
     * view model, and all use viewLifecycleOwner, so they stop with the view and are added again
     * on the next onViewCreated.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        with(eQueueViewModel) {
            // Each source gets its own EQueueStep2Callback index, 0 through 4 across this method.
            vehicleTypeData.observe(
                viewLifecycleOwner,
                FunctionObserver(EQueueStep2Callback(this@EQueueStep2Fragment, 0))
            )
            autoInfoData.observe(viewLifecycleOwner, FunctionObserver(EQueueStep2Callback(this@EQueueStep2Fragment, 1)))
            // A saved booking goes on to its payment: the bank page of its code is asked for.
            addEQueueResponseData.observe(viewLifecycleOwner) { response ->
                response?.queueDetails?.code?.let { getPaymentUrl(it) }
            }
            paymentUrlData.observe(viewLifecycleOwner, FunctionObserver(EQueueStep2Callback(this@EQueueStep2Fragment, 2)))
        }
        // If there is no current back stack entry, neither picker result is observed.
        NavigationHelper.findNavController(this).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_VEHICLE_TYPE")
            ?.observe(viewLifecycleOwner, FunctionObserver(EQueueStep2Callback(this, 3)))

        NavigationHelper.findNavController(this).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_BELONGING_COUNTRY")
            ?.observe(viewLifecycleOwner, FunctionObserver(EQueueStep2Callback(this, 4)))
    }

    /**
     * A null argument changes nothing. Model, shassi and issue year go straight into their inputs;
     * vehicle type and owner country are shown by the name of the loaded dictionary entry with the
     * matching code. If a list hasn't loaded or holds no match, find yields null and that null
     * goes to getLocalizedName. The plate number is not touched here.
     */
    fun fillAutoDetails(autoDetails: AutoDetailsEQueueData?) {
        autoDetails?.let {
            binding?.apply {
                autoModelLayout.editText?.setText(autoDetails.autoModel)
                shassiLayout.editText?.setText(autoDetails.shassiNo)
                issueYearLayout.editText?.setText(autoDetails.issueYear)

                vehicleTypeLayout.editText?.setText(
                    getLocalizedName(
                        null,
                        eQueueViewModel.vehicleTypeData.value?.find {
                            it.code == autoDetails.autoType
                        }
                    )
                )
                // Stored explicitly because the input holds a display name rather than the code,
                // so nothing can read the code back from the text.
                eQueueViewModel.addEQueueData?.queueDetails?.autoType = autoDetails.autoType

                ownerCountryLayout.editText?.setText(
                    getLocalizedName(
                        null,
                        eQueueViewModel.citizenshipData.value?.find {
                            it.code == autoDetails.ownerCountry
                        }
                    )
                )
                eQueueViewModel.addEQueueData?.queueDetails?.ownerCountry =
                    autoDetails.ownerCountry
            }
        }
    }

    /**
     * Applies a picked vehicle type: the request takes the pick's oldCode, and the input shows the
     * loaded vehicle type whose code equals it. Example: a pick with oldCode X shows the entry
     * with code X; with no such entry, null goes to getLocalizedName.
     */
    fun updateVehicleType(data: DictionaryData) {
        eQueueViewModel.addEQueueData?.queueDetails?.autoType = data.oldCode
        binding?.vehicleTypeLayout?.editText?.setText(
            getLocalizedName(
                        null,
                eQueueViewModel.vehicleTypeData.value?.find {
                    data.oldCode == it.code
                }
                    )
        )
    }

    /**
     * Same steps as updateVehicleType, against the citizenship list and the owner country input.
     */
    fun updateOwnerCountry(data: DictionaryData) {
        eQueueViewModel.addEQueueData?.queueDetails?.ownerCountry = data.oldCode
        binding?.ownerCountryLayout?.editText?.setText(
            getLocalizedName(
                        null,
                eQueueViewModel.citizenshipData.value?.find {
                    data.oldCode == it.code
                }
                    )
        )
    }

    // Shows the first validation error as a warning dialog; otherwise sends the queue request.
    fun validateAndSubmit() {
        // Checks run only while the view exists; the first matching branch of the when wins, so
        // branch order decides which error is shown.
        val currentBinding = binding
        if (currentBinding != null) {
            // Blank checks on the six inputs come first. Then the request's own plate, model and
            // shassi values go to AppUtils.validateText with the ranges 1..15, 1..30 and 10..50.
            // Each !! throws if the request or that field is null.
            val errorMessage = when {
                currentBinding.vehicleTypeLayout.editText?.text?.toString()?.let { it.isBlank() } == true ->
                    R.string.empty_field_error
                currentBinding.plateNoLayout.editText?.text?.toString()?.let { it.isBlank() } == true ->
                    R.string.empty_field_error
                currentBinding.autoModelLayout.editText?.text?.toString()?.let { it.isBlank() } == true ->
                    R.string.empty_field_error
                currentBinding.shassiLayout.editText?.text?.toString()?.let { it.isBlank() } == true ->
                    R.string.empty_field_error
                currentBinding.issueYearLayout.editText?.text?.toString()?.let { it.isBlank() } == true ->
                    R.string.empty_field_error
                currentBinding.ownerCountryLayout.editText?.text?.toString()?.let { it.isBlank() } == true ->
                    R.string.empty_field_error

                !AppUtils.validateText(
                    eQueueViewModel.addEQueueData?.queueDetails?.autoPlateNo!!,
                    true,
                    true,
                    1..15
                ) -> {
                    Log.e("jdoeacme", AppUtils.validateText(
                        currentBinding.plateNoLayout.editText.toString(),
                        true,
                        true,
                        1..15
                    ).toString())
                    R.string.error_license_plate
                }
                !AppUtils.validateText(
                    eQueueViewModel.addEQueueData?.queueDetails?.autoModel!!,
                    true,
                    true,
                    1..30
                ) -> {
                    Log.e("jdoeacme", "jdoe")
                    R.string.error_auto_model
                }
                !AppUtils.validateText(
                    eQueueViewModel.addEQueueData?.queueDetails?.shassiNo!!,
                    true,
                    true,
                    10..50
                ) -> R.string.error_shassi

                else -> null
            }
            // The message is kept on the view model as validateError and shown as a warning
            // dialog, and the return stops the submit. If the host isn't a BaseActivity, no dialog
            // appears, but the submit is still stopped.
            if (errorMessage != null) {
                eQueueViewModel.validateError = context?.getString(errorMessage)
                (activity as? BaseActivity)?.showCustomDialog(
                    Pair(
                        "DIALOG_WARNING",
                        eQueueViewModel.validateError.toString()
                    )
                )
                return
            }
        }

        with(eQueueViewModel) {
            // An edited booking is resent with only its language refreshed, and submitEQueue gets
            // 1.
            if (editing) {
                addEQueueData?.let { data ->
                    data.lang = preferences.language
                    submitEQueue(data, 1)
                }
            } else {
                // A new booking also gets the encrypted profile user id, registration source 2,
                // and queue type 2 for fast track or 1 otherwise, then goes out with 0.
                addEQueueData?.let { data ->
                    data.lang = preferences.language
                    data.queueDetails.userId = ElectronQueueViewModel.encrypt(
                        preferences.profileData?.userId.toString()
                    )
                    data.queueDetails.registrationSource = 2
                    data.queueDetails.queueType =
                        if (isFastTrack) 2 else 1
                    submitEQueue(data, 0)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned view.
        binding = EQueueStep2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be freed while the fragment stays alive,
        // for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title changes only for fast track; otherwise the activity keeps its current title.
        if (eQueueViewModel.isFastTrack) {
            (activity as? MainActivity)?.setToolBarTitle(getString(R.string.eq_fast_track))
        }
        binding?.scrollView?.let { scrollView ->
            scrollView.setOnScrollChangeListener(
                ToolbarScrollListener(
                    this@EQueueStep2Fragment,
                    scrollView,
                    2
                )
            )
        }
        // Must run after the view exists, because the observers are tied to viewLifecycleOwner.
        observeViewModel(eQueueViewModel)
        // Year-only picker that opens on the current year and month, limited to 1900 through the
        // current year; DelegatingHandler is the listener handed to the builder.
        this.monthPickerDialog =
            Calendar.getInstance()
                .let { calendar ->
                    MonthPickerDialog.Builder(
                        context,
                        DelegatingHandler(9, this@EQueueStep2Fragment),
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH]
                    ).apply {
                        showYearOnly()
                        setMinYear(1900)
                        setMaxYear(calendar[Calendar.YEAR])
                        setTitle(this@EQueueStep2Fragment.context?.getString(R.string.select_data_year))
                    }
                }.build()
        Log.e("acmesoft", eQueueViewModel.addEQueueData?.queueDetails?.phoneNumber.toString())
        binding?.run {
            // Restores the stored vehicle type code as its localized name; with no stored code,
            // the input is left as it is.
            eQueueViewModel.addEQueueData?.queueDetails?.autoType?.let {
                vehicleTypeLayout.editText?.setText(
                    getLocalizedName(
                        null,
                        eQueueViewModel.vehicleTypeData.value?.find { data ->
                            it == data.code
                        }
                    )
                )
            }

            // Each watcher is added before its stored value is put back, so restoring the text
            // also passes through the watcher.
            plateNoLayout.editText?.addTextChangedListener(EQueueFieldWatcher(this@EQueueStep2Fragment, this, 0))
            eQueueViewModel.addEQueueData?.let { data ->
                plateNoLayout.editText?.setText(data.queueDetails.autoPlateNo)
            }
            autoModelLayout.editText?.addTextChangedListener(EQueueFieldWatcher(this@EQueueStep2Fragment, this, 1))
            eQueueViewModel.addEQueueData?.let { data ->
                autoModelLayout.editText?.setText(data.queueDetails.autoModel)
            }
            shassiLayout.editText?.addTextChangedListener(EQueueFieldWatcher(this@EQueueStep2Fragment, this, 2))
            eQueueViewModel.addEQueueData?.let { data ->
                shassiLayout.editText?.setText(data.queueDetails.shassiNo)
            }

            // Every change to the year input, including setText from setIssueYear and
            // fillAutoDetails, copies the text into the request.
            issueYearLayout.editText?.doAfterTextChanged {
                eQueueViewModel.addEQueueData?.queueDetails?.issueYear = it.toString()
            }

            // Set after the listener above, so this writes the same stored year back into the
            // request.
            eQueueViewModel.addEQueueData?.let { data ->
                issueYearLayout.editText?.setText(data.queueDetails.issueYear)
            }

            eQueueViewModel.addEQueueData?.let { data ->
                ownerCountryLayout.editText?.setText(
                    getLocalizedName(
                        null,
                        eQueueViewModel.citizenshipData.value?.find { item ->
                            data.queueDetails.ownerCountry == item.code
                        }
                    )
                )
            }
            // Each clickable view gets its own EQueueStep2ClickListener index, 0 through 3.
            submitButton.setOnClickListener(EQueueStep2ClickListener(this@EQueueStep2Fragment, 0))
            nextButton.setOnClickListener(EQueueStep2ClickListener(this@EQueueStep2Fragment, 1))
            issueYearLayout.editText?.setOnClickListener(EQueueStep2ClickListener(this@EQueueStep2Fragment, 2))
            ownerCountryLayout.editText?.setOnClickListener(EQueueStep2ClickListener(this@EQueueStep2Fragment, 3))

        }
        (activity as MainActivity?)?.updateStepIndicator(2, 2)
    }
}
