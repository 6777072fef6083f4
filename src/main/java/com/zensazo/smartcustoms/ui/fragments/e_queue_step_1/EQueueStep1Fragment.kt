/*
 * Drives the first of six steps of an electronic queue booking form. It restores entered details
 * from a view model shared across the Queues_Graph navigation graph, lets the user edit them,
 * checks them and moves on to the second step. onViewCreated runs bindFormFields first, which
 * copies any stored AddEQueueData into the fields and attaches text watchers and the phone code
 * spinner listener. Only after that does it wire the direction radio group, the date picker and
 * the click handlers. Choosing a direction clears the crossing point and calls submitEQueue with
 * the matching queue type. Citizenship and crossing point are picked on a dictionary screen whose
 * result comes back through the back stack entry's savedStateHandle.
 */
package com.zensazo.smartcustoms.ui.fragments.e_queue_step_1

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.navGraphViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.e_queue.AddEQueueData
import com.zensazo.smartcustoms.data.e_queue.DataItemData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import app.ui.common2.AppFlags
import common.EQueueType
import base.BaseFragment
import app.binding.EQueueStep1Binding
import app.dispatch.FieldValidationWatcher
import app.dispatch.QueueFieldWatcher
import app.dispatch.SpinnerSelectionListener
import filters.DecimalInputFilter
import app.equeue.ToolbarScrollListener
import app.util.NavigationHelper
import app.util.getLocalizedName
import app.util.mapDataItemsToDictionary
import app.util.navigateSafely
import app.util.parsePhoneNumber
import app.util.setLettersAndDigitsFilter
import app.util.validateText
import app.customs.ElectronQueueViewModel
import app.customs.MainViewModel2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Handlers are kept as static companion functions that take the fragment, and each one reaches the
 * fragment's private members through that parameter.
 */
class EQueueStep1Fragment : BaseFragment() {

    /**
     * Scoped to the Queues_Graph navigation graph, so the same instance and its addEQueueData
     * outlive this fragment and are seen by the later steps of the graph.
     */
    private val eQueueViewModel: ElectronQueueViewModel by navGraphViewModels(R.id.Queues_Graph)
    val viewModel: ElectronQueueViewModel get() = eQueueViewModel
    /**
     * Holds the binding only between onCreateView and onDestroyView; every use goes through a safe
     * call because it is null outside that window.
     */
    @JvmField var binding: EQueueStep1Binding? = null
    /**
     * PhoneNumberUtil.getInstance returns a shared singleton, and both the validity check and the
     * length filter use it.
     */
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Assigned in onViewCreated, so onDestroyView and the order day click rely on onViewCreated
     * having run first.
     */
    lateinit var datePickerDialog: DatePickerDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        return EQueueStep1Binding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the date picker so it is not left showing after the view it writes into is gone.
        datePickerDialog.dismiss()
        binding = null
    }

    /**
     * Builds a PhoneNumber from the two stored parts and asks libphonenumber whether it is valid.
     * A missing or non-numeric prefix becomes 0, and a missing or non-numeric base becomes 0L,
     * before the check runs.
     */
    private fun isPhoneNumberValid(): Boolean {

        val numberProto = PhoneNumber()

        numberProto.setCountryCode(eQueueViewModel.addEQueueData?.queueDetails?.phonePrefix?.toIntOrNull() ?: 0)

        numberProto.setNationalNumber(eQueueViewModel.addEQueueData?.queueDetails?.phoneBase?.toLongOrNull() ?: 0L)

        return phoneNumberUtil.isValidNumber(numberProto)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindFormFields()

        // Attached after bindFormFields, so the radio button that bindFormFields checks when
        // restoring does not fire onDirectionChecked, clear the saved crossing point or call
        // submitEQueue again.
        binding?.directionGroup?.setOnCheckedChangeListener { _, checkedId ->
            onDirectionChecked(this, checkedId)
        }

        // This is created after bindFormFields, so on a first visit every restore step there finds
        // null and leaves the fields empty; and before the adults count and the direction below
        // are set, so that they are stored in it.
        if (eQueueViewModel.addEQueueData == null) eQueueViewModel.addEQueueData = AddEQueueData()

        // Only fast track makes the adults field visible. Otherwise the field is given "0", so the
        // blank-field check in validateAndSubmit, which includes adultsLayout, still passes.
        if (eQueueViewModel.isFastTrack()) {
            (activity as? MainActivity)?.setToolBarTitle(getString(R.string.electronic_fast_lane))
            binding?.adultsLayout?.visibility = View.VISIBLE
        } else {
            binding?.adultsLayout?.editText?.setText("0")
        }

        binding?.scrollView?.apply {

            setOnScrollChangeListener(ToolbarScrollListener(this@EQueueStep1Fragment, this, 1))

        }

        observeBaseViewModel(eQueueViewModel)

        val calendar = Calendar.getInstance()

        // The dialog opens on today's date. Its callback writes into the same calendar object, so
        // each pick overwrites that object's year, month and day.
        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                onDateSet(calendar, this@EQueueStep1Fragment, year, month, dayOfMonth)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {

            datePicker.apply {
                // Bounds are one month either side of the moment the view was created.
                // Calendar.add clamps the day, so a day 31 start gives the last day of a shorter
                // neighbouring month.
                minDate = Calendar.getInstance().apply {
                    add(Calendar.MONTH, -1)
                }.timeInMillis

                maxDate = Calendar.getInstance().apply {
                    add(Calendar.MONTH, 1)
                }.timeInMillis

            }

        }

        binding?.run {
            // Both buttons run the same validation and navigation, and nothing here records which
            // of the two was tapped.
            firstButton.setOnClickListener {
                validateAndSubmit(this@EQueueStep1Fragment)
            }

            secondButton.setOnClickListener {
                validateAndSubmit(this@EQueueStep1Fragment)
            }

            citizenshipLayout.editText?.setOnClickListener {
                showCitizenshipDialog(this@EQueueStep1Fragment)
            }

            crossingPointLayout.editText?.setOnClickListener {
                showCrossingPointDialog(this@EQueueStep1Fragment)
            }

            orderDayLayout.editText?.setOnClickListener {
                datePickerDialog.show()
            }

            // Tapping the time field only asks the view model for intervals. The answer arrives
            // through the timeIntervalsData observer, which relabels the two buttons.
            timeFromLayout.editText?.setOnClickListener {
                onTimeIntervalsUpdated(this@EQueueStep1Fragment)
            }

        }

        (activity as MainActivity?)?.setStepProgress(step = 1, allStep = 6)

        // On a first visit the listener stores the OUT direction and loads its crossing points.
        if (eQueueViewModel.addEQueueData?.queueDetails?.direction == null) binding?.radioOut?.isChecked = true


    }

    /**
     * Sends "2" when the OUT radio is checked and "1" otherwise, the same codes that
     * onDirectionChecked stores in queueDetails.direction.
     */
    private fun getTimeIntervals() {
        eQueueViewModel.getTimeIntervals(
            if (binding?.directionGroup?.checkedRadioButtonId == R.id.radioOut) "2" else "1"
        )
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on every onViewCreated.
     */
    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)

        // Null entries are dropped before the phone codes are handed to the spinner. Selecting a
        // stored code is done separately in bindFormFields.
        eQueueViewModel.dictionaries.observe(viewLifecycleOwner) { dictionaryListsData ->

            dictionaryListsData?.phoneCodes?.filterNotNull()?.let { phoneCodesData ->
                submitSpinnerDataList(
                    dictionaries = phoneCodesData,
                    spinner = binding?.phoneCodeSpinner
                )
            }

        }

        // The first button shows the regular queue interval, or a fixed label in fast track. The
        // second always shows the e-social interval, and both intervals are read from the map by
        // the QUEUE and ESOCIAL keys.
        eQueueViewModel.timeIntervalsData.observe(viewLifecycleOwner) { timeIntervalMap ->

            timeIntervalMap?.let {

                if (eQueueViewModel.isFastTrack()) {
                    binding?.firstButton?.text = getString(R.string.fast_lane)
                } else {
                    binding?.firstButton?.text = getString(R.string.regular_queue) +
                            " " + timeIntervalMap[ElectronQueueViewModel.QUEUE]
                }

                binding?.secondButton?.text =
                    getString(R.string.e_social) + " " + timeIntervalMap[ElectronQueueViewModel.ESOCIAL] +
                            "\n(e-middleware)"

            }

        }

        // Filling the full name here passes the text through the FieldValidationWatcher that
        // bindFormFields attached to this field.
        eQueueViewModel.personInfoData.observe(viewLifecycleOwner) {

            it?.let {
                binding?.fullNameLayout?.editText?.setText(it.fullName)
            }

        }

        // LiveData from savedStateHandle hands its last value to a new observer, so a citizenship
        // picked on the dictionary screen is applied again when this view is rebuilt. A null value
        // is skipped.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_CITIZENSHIP")
            ?.observe(viewLifecycleOwner) { data ->
                data?.let {
                    onCitizenshipSelected(it)
                }
            }

        // onDirectionChecked resets this key to null, so a crossing point picked for the other
        // direction is not applied again.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_CROSSING_POINT")
            ?.observe(viewLifecycleOwner) { data ->
                data?.let {
                    onCrossingPointSelected(this, it)
                }
            }

    }

    /**
     * Stores the entry's oldCode in the model and shows its localized name in the field.
     */
    private fun onCitizenshipSelected(data : DictionaryData){

        eQueueViewModel.addEQueueData?.queueDetails?.cityzenship = data.oldCode

        binding?.citizenshipLayout?.editText?.setText(getLocalizedName(data))

        // One-shot signal: set, then cleared right away
        eQueueViewModel.citizenshipChanged.value = true
        // setValue on LiveData notifies active observers synchronously, so they receive true
        // before the reset, and each observer then has to ignore the null that follows.
        eQueueViewModel.citizenshipChanged.value = null
    }

    /**
     * On a first visit addEQueueData is still null, so each restore below does nothing and only
     * the filters, watchers and listener get attached.
     */
    private fun bindFormFields() {

        val phoneCodesInfo = parsePhoneNumber("+995").first
        val phoneParts = parsePhoneNumber("+9956").second

        // Splits the stored full phoneNumber into prefix and base and drops '+' from both. When
        // phoneNumber is null, both parts are overwritten with null.
        eQueueViewModel.addEQueueData?.queueDetails?.let {
            it.phonePrefix = it.phoneNumber?.let { phoneNumber ->
                parsePhoneNumber(phoneNumber).first
            }?.trim('+')
            it.phoneBase = it.phoneNumber?.let { phoneNumber ->
                parsePhoneNumber(phoneNumber).second
            }?.trim('+')
            Log.e("queuedebug2", it.phonePrefix.toString())
            Log.e("queuedebug2", it.phoneBase.toString())
        }

        binding?.run {

            // Restores the radio by the stored direction code. Any other value, including null,
            // leaves both buttons unchecked.
            when (eQueueViewModel.addEQueueData?.queueDetails?.direction) {
                "2" -> {
                    radioOut.isChecked = true
                }
                "1" -> {
                    radioIn.isChecked = true
                }
            }

            // The watcher is attached before setText, so the restored document number is seen by
            // the watcher just like typed text.
            setLettersAndDigitsFilter(documentNumberLayout)
            documentNumberLayout.editText?.addTextChangedListener(FieldValidationWatcher(this@EQueueStep1Fragment, this, 0))
            eQueueViewModel.addEQueueData?.let {
                documentNumberLayout.editText?.setText(it.queueDetails.documentNumber)
            }

            fullNameLayout.editText?.addTextChangedListener(FieldValidationWatcher(this@EQueueStep1Fragment, this, 1))
            eQueueViewModel.addEQueueData?.let {
                fullNameLayout.editText?.setText(it.queueDetails.fullName)
            }

            eQueueViewModel.addEQueueData?.let {
                // Codes are compared as integers, so a stored "07" matches a dictionary code "7".
                // When citizenshipData is not loaded yet, getLocalizedName receives null.
                citizenshipLayout.editText?.setText(getLocalizedName(dataItem = eQueueViewModel.citizenshipData.value?.firstOrNull { data ->
                    it.queueDetails.cityzenship?.toInt() == data.code?.toInt()
                }))
            }


            // Attached before the stored count is restored. A null adultsCount sets empty text,
            // and the non-fast-track "0" from onViewCreated arrives later through the same
            // watcher.
            adultsLayout.editText?.addTextChangedListener(QueueFieldWatcher(this@EQueueStep1Fragment, 0))

            eQueueViewModel.addEQueueData?.let {
                adultsLayout.editText?.setText(it.queueDetails.adultsCount?.toString())
            }

            val testPhoneCodeNum = eQueueViewModel.addEQueueData?.queueDetails?.phoneBase
            Log.e("queuedebug4", testPhoneCodeNum.toString())
            Log.e("queuedebug4", eQueueViewModel.addEQueueData?.queueDetails?.phoneNumber.toString())

            phoneLayout.editText?.let{
                // Walks the phone codes until one matches the stored number
                eQueueViewModel.dictionaries.value?.phoneCodes?.let {
                    it.forEach {data ->
                        if(data?.abbreviation3?.trim('+') == eQueueViewModel.addEQueueData?.queueDetails?.phoneNumber?.trim('+')){
                            return@let
                        }
                    }
                }
                try{

                    Log.e("queuedebug61", eQueueViewModel.addEQueueData?.queueDetails?.phoneBase.toString())
                    Log.e("queuedebug61", eQueueViewModel.addEQueueData?.queueDetails?.phonePrefix.toString())
                    // The base is restored before the watcher is attached, so unlike the document
                    // number this restore does not pass through the watcher.
                    it.setText(eQueueViewModel.addEQueueData?.queueDetails?.phoneBase)
                    it.addTextChangedListener(QueueFieldWatcher(this@EQueueStep1Fragment, 3))
                }catch (e: Exception) {
                    e.printStackTrace()}
            }

            Log.e("queuedebug1", eQueueViewModel.addEQueueData?.queueDetails?.phonePrefix.toString())

            // Matches ignore a leading '+', so a code "+1" matches a stored prefix "1". When the
            // dictionaries are not loaded yet, no selection is restored here.
            eQueueViewModel.dictionaries.value?.phoneCodes?.let {
                val index = it.indexOfFirst { data ->
                    data?.abbreviation3?.trim('+') == eQueueViewModel.addEQueueData?.queueDetails?.phonePrefix?.trim('+')
                }

                // The selection is posted, so it runs after the listener below is attached and
                // reaches SpinnerSelectionListener. indexOfFirst gives -1 when no code matches, and
                // then the default selection stays.
                if (index >= 0) phoneCodeSpinner.post {
                    phoneCodeSpinner.setSelection(index)
                }

            }

                try {
                phoneCodeSpinner.onItemSelectedListener = SpinnerSelectionListener(this@EQueueStep1Fragment, this, 0)
            }catch (e: Exception) {e.printStackTrace()}

            // The name is looked up first in the list for the stored direction ("1" means in,
            // anything else means out) and then in the in list. Matching uses plain string
            // equality of customsCode and code.
            eQueueViewModel.addEQueueData?.let {

                crossingPointLayout.editText?.setText(
                    getLocalizedName(dataItem =
                    (if (it.queueDetails.direction == "1") eQueueViewModel.crossingPointInData.value
                    else eQueueViewModel.crossingPointOutData.value)?.firstOrNull { data ->
                        it.queueDetails.customsCode == data.code
                    }

                    ?: eQueueViewModel.crossingPointInData.value?.firstOrNull { data ->
                        it.queueDetails.customsCode == data.code
                    }
                    )
                )
            }

            // The order day is restored before its watcher is attached, while the time further
            // down is restored after its watcher is attached, so only the time restore passes
            // through a watcher.
            eQueueViewModel.addEQueueData?.let {
                orderDayLayout.editText?.setText(it.queueDetails.orderDay)
            }

            orderDayLayout.editText?.addTextChangedListener(QueueFieldWatcher(this@EQueueStep1Fragment, 1))
            timeFromLayout.editText?.addTextChangedListener(QueueFieldWatcher(this@EQueueStep1Fragment, 2))

            eQueueViewModel.addEQueueData?.let {
                timeFromLayout.editText?.setText(it.queueDetails.timeFrom)
            }

        }
    }

    companion object {
        /**
         * Checks run in order, and the first failure wins: any blank field, then the full name
         * against range 1..100, then the document number against range 8..15, then the phone
         * number.
         */
        @JvmStatic fun validateAndSubmit(fragment: EQueueStep1Fragment) {

            fragment.run {
                // The name and document checks below read the model values, not the field text,
                // so fullName and documentNumber must be non-null by now.

                fun EQueueStep1Binding.validationError(): Int? {
                    // A field counts as missing only when its text is blank
                    val isFilled = listOf(
                        documentNumberLayout,
                        fullNameLayout,
                        citizenshipLayout,
                        adultsLayout,
                        phoneLayout,
                        crossingPointLayout,
                        orderDayLayout,
                        timeFromLayout
                    ).all { it.editText?.text?.toString()?.isBlank() != true }

                    // For example, with every field filled but a document number failing
                    // validateText, the result is passport_error and the phone check never runs.
                    return when {
                        isFilled.not() -> R.string.fill_all_fields

                        eQueueViewModel.addEQueueData?.queueDetails?.fullName!!.validateText(
                            true,
                            true,
                            1..100
                        ).not() -> R.string.full_name_error

                        eQueueViewModel.addEQueueData?.queueDetails?.documentNumber!!.validateText(
                            true,
                            true,
                            8..15
                        ).not() -> R.string.passport_error

                        isPhoneNumberValid().not() -> R.string.phone_number_error

                        else -> null
                    }
                }

                // Without a binding nothing is checked and the next step opens
                val validationError = binding?.validationError()

                // The message is kept in validateError before being shown as a "DIALOG_WARNING"
                // dialog, and the screen does not move.
                if (validationError != null) {
                    eQueueViewModel.validateError = context?.getString(validationError)
                    (activity as? BaseActivity)?.showCustomDialog(
                        "DIALOG_WARNING" to eQueueViewModel.validateError.toString()
                    )
                } else {
                    // Reached only when validationError is null: all checks passed, or the binding
                    // was already gone.
                    this.navigateSafely(
                        ActionOnlyNavDirections(R.id.action_eQueue_fragment_to_eQueueSecondStepFragment)
                    )
                }

                Log.d("countryCode:", eQueueViewModel.addEQueueData?.queueDetails?.phonePrefix ?: "")

                Log.d("countryCode:", eQueueViewModel.addEQueueData?.queueDetails?.phoneBase ?: "")
            }
        }

        @JvmStatic fun onTimeIntervalsUpdated(fragment: EQueueStep1Fragment) {
            fragment.getTimeIntervals()
        }

        /**
         * When the citizenship list has not loaded, the tap does nothing. The list is turned into
         * dictionary entries for the picker, whose result returns under "KEY_CITIZENSHIP".
         */
        @JvmStatic fun showCitizenshipDialog(fragment: EQueueStep1Fragment) {
            fragment.eQueueViewModel.citizenshipData.value?.let {
                fragment.navigateSafely(
                    NavigationHelper.navigateToDictionary(
                        it.mapDataItemsToDictionary().toTypedArray(),
                        494)
                )
            }
        }
        /**
         * DatePicker months are zero-based just like Calendar.MONTH, so the value is set without
         * adjustment.
         */
        @JvmStatic fun onDateSet(calendar: Calendar, fragment: EQueueStep1Fragment, year: Int, month: Int, dayOfMonth: Int){

            calendar.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }

            // Locale.ROOT keeps the text independent of the device locale. A picked month index 0
            // is written as "01" in the month position, and the same string goes to both the field
            // and the model.
            val dateString = SimpleDateFormat("MM/dd/yyyy", Locale.ROOT).format(calendar.time)
            fragment.binding?.orderDayLayout?.editText?.setText(dateString)
            fragment.eQueueViewModel.addEQueueData?.queueDetails?.orderDay = dateString

        }
        /** The citizenship picker's step, in the static form EQueueDataCallback calls. */
        @JvmStatic fun onCitizenshipSelected(fragment: EQueueStep1Fragment, data: DictionaryData) = fragment.onCitizenshipSelected(data)
        /**
         * Clears the shown crossing point, the stored customsCode and any pending picker result,
         * because crossing points belong to one direction. It then records the new direction and
         * submits the matching queue type.
         */
        @JvmStatic fun onDirectionChecked(fragment: EQueueStep1Fragment, checkedId: Int) {

            fragment.binding?.crossingPointLayout?.editText?.text?.clear()

            fragment.eQueueViewModel.addEQueueData?.queueDetails?.customsCode = null
            fragment.findNavController().currentBackStackEntry?.savedStateHandle
                ?.set<DictionaryData>("KEY_CROSSING_POINT", null)
            Log.e("queuedebug", "isleyir")
            fragment.eQueueViewModel.submitEQueue(
                when (checkedId) {
                    // For example, radioIn in fast track stores direction "1" and submits
                    // FAST_TRACK_CUSTOMS_IN.
                    R.id.radioIn -> {
                        fragment.eQueueViewModel.addEQueueData?.queueDetails?.direction = "1"
                        if (fragment.eQueueViewModel.isFastTrack())
                            EQueueType.FAST_TRACK_CUSTOMS_IN
                        else
                            EQueueType.E_QUEUE_CUSTOMS_IN
                    }

                    R.id.radioOut -> {
                        fragment.eQueueViewModel.addEQueueData?.queueDetails?.direction = "2"
                        if (fragment.eQueueViewModel.isFastTrack())
                            EQueueType.FAST_TRACK_CUSTOMS_OUT
                        else
                            EQueueType.E_QUEUE_CUSTOMS_OUT
                    }

                    else -> {
                        // Any other id falls back to the OUT type without changing the stored
                        // direction.
                        if (fragment.eQueueViewModel.isFastTrack())
                            EQueueType.FAST_TRACK_CUSTOMS_OUT
                        else
                            EQueueType.E_QUEUE_CUSTOMS_OUT
                    }
                }
            )

        }
        /**
         * Direction "1" opens the in list, and any other value, null included, opens the out list.
         * When the chosen list has not loaded, nothing opens.
         */
        @JvmStatic fun showCrossingPointDialog(fragment: EQueueStep1Fragment) {
            if (fragment.eQueueViewModel.addEQueueData?.queueDetails?.direction == "1")
                fragment.eQueueViewModel.crossingPointInData.value?.let {

                    val filtered = ArrayList<DataItemData>()
                    // Entries whose code is "0" are left out of the picker, and the same filter is
                    // applied to both lists.
                    it.forEach { item -> if (item.code != "0") filtered.add(item)}

                    fragment.navigateSafely(
                        NavigationHelper.navigateToDictionary(
                            filtered.mapDataItemsToDictionary().toTypedArray(),
                            478)
                    )
                }
            else
                fragment.eQueueViewModel.crossingPointOutData.value?.let {

                    val filtered = ArrayList<DataItemData>()
                    it.forEach { item -> if (item.code != "0") filtered.add(item)}

                    fragment.navigateSafely(
                        NavigationHelper.navigateToDictionary(
                            filtered.mapDataItemsToDictionary().toTypedArray(),
                            478)
                    )

                }
        }

        /**
         * Stores the picked entry's oldCode as customsCode and shows its localized name. The
         * picker delivers it under "KEY_CROSSING_POINT".
         */
        @JvmStatic fun onCrossingPointSelected(eQueueStep1Fragment: EQueueStep1Fragment, data: DictionaryData) {
            Log.e("observe", "myobserveer")
            eQueueStep1Fragment.eQueueViewModel.addEQueueData?.queueDetails?.customsCode = data.oldCode
            eQueueStep1Fragment.binding?.crossingPointLayout?.editText?.setText(getLocalizedName(data))
        }
    }

    /**
     * Sets the longest national number the field accepts for the region given by phoneCode,
     * replacing any filters already on the field.
     */
    fun applyPhoneLengthFilter(et: EditText, phoneCode: String, selectedPhoneCode : Int) {

        val exampleNumber = phoneNumberUtil.getExampleNumber(phoneCode)
        // "ZZ" is libphonenumber's unknown region. In that case the length comes from the AppFlags
        // entry whose first part, read as a number, equals selectedPhoneCode.
        val maxLength = if(phoneCode == "ZZ"){
            AppFlags.unknownRegionPhoneCodeAndLength.firstOrNull { it.first.toInt() == selectedPhoneCode }!!.second.toInt()
        }
        else{
            // For known regions, the length is the digit count of libphonenumber's example
            // national number, so a nine-digit example gives a limit of 9.
            exampleNumber.nationalNumber.toString().length
        }

        et.filters = arrayOf<InputFilter>(DecimalInputFilter(maxLength, 1))
    }

}
