/*
 * Edits one goods item of a passenger declaration, held as currentGood in a view model shared
 * across the passenger declaration navigation graph. setupFields copies currentGood into the
 * inputs and attaches text watchers that write each edit straight back, while the three checkboxes
 * set flags and show or hide their dependent fields. Dictionary picks and IMEI values come back as
 * live data on this back stack entry's saved state handle and go to numbered callbacks. Saving
 * runs validateFields, which either marks missing fields or submits the cleaned item.
 * handleCalculation then stores duties, adds or replaces the item in goodsList and pops back.
 */
package com.zensazo.smartcustoms.ui.fragments.selrenex

import app.ui.base.BaseActivity
import selrenex.listeners.GoodsArgs
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.CalculationResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.google.android.material.textfield.TextInputLayout
import app.ui.listeners3.ValidationWatcher
import app.binding.FragmentGoodsBinding
import filters.DecimalRangeFilter as MinMaxInputFilter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.ui.common2.DrawableClickListener
import app.util.DialogArgsFactory
import util.isNumeric
import app.util.navigateSafely
import app.util.reformatDate
import app.util.StringUtils.reformatDate
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import app.util.AppUtils
import selrenex.listeners.FunctionObserver
import selrenex.listeners.GoodsDialogCallback
import selrenex.listeners.GoodsSelectionCallback

class AddGoodsPassengerFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so a
     * call that arrives after the view is gone does nothing.
     */
    var binding: FragmentGoodsBinding? = null
    /**
     * Only one dialog is kept: each date field click builds a new one over the old, and
     * onDestroyView dismisses whichever is current.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /** Set when another sub group is picked: a goods item picked meanwhile is not applied. */
    var subGroupChanged = false
    /**
     * Set by selectMainGroup when the picked name differs from the stored one; reset when
     * observers are registered.
     */
    private var mainGroupChanged = false
    /** Keeps the picked sub group out of the form; nothing in the app sets it. */
    var subGroupLocked = false

    /**
     * position above -1 makes handleCalculation replace that index in goodsList; -1 or lower makes
     * it append a new item.
     */
    private val args: GoodsArgs by navArgs()
    /**
     * Scoped to the navigation graph, so currentGood and goodsList outlive this fragment and are
     * shared with the graph's other screens.
     */
    private val declarationsViewModel: BribeNorViewModel by navGraphViewModels(R.id.passenger_declaration_graph)
    /**
     * Lets setupFields call restoreSubGroup2 only the first time; later calls, such as the one
     * from selectMainGroup, skip it.
     */
    var initialLoad = true

    /**
     * Clears, in place on the shared currentGood, the fields of every option that is off; a null
     * flag counts as off because the checks are != true. Example: permissionNeeded false drops the
     * permission document and all three license fields, even if the user typed them before
     * unchecking.
     */
    val data: GoodsBodyData?
        get() = declarationsViewModel.currentGood?.apply {
            if (permissionNeeded != true) {
                permissionDoc = null
                licenseDate = null
                licenseNumber = null
                licenseOrganisation = null
            }
            if (temporarySt != true) returnDate = null
            if (hasImei != true) {
                imeiList = null
                imei1 = null
                imei2 = null
            }
        }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)

        with(declarationsViewModel) {
            // Three dictionary levels: categories (main groups), groups (sub groups) and sub groups
            // (goods items), each opening its picker; the pickers' keys name them one level up.
            calculation.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(this, this@AddGoodsPassengerFragment, 0)))
            categories.observe(viewLifecycleOwner, FunctionObserver(GoodsDialogCallback(this@AddGoodsPassengerFragment, 0)))
            groups.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(this, this@AddGoodsPassengerFragment, 3)))
            subGroups.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(this, this@AddGoodsPassengerFragment, 4)))
            toggleGoodsQuantityEditEvent.observe(viewLifecycleOwner, FunctionObserver(GoodsDialogCallback(this@AddGoodsPassengerFragment, 1)))

            // Each key below is observed on the current entry's saved state handle, so a value set
            // under that key on this entry reaches its callback; the number picks which callback
            // action runs.
            findNavController().apply {
                val results = currentBackStackEntry?.savedStateHandle
                results?.getLiveData<DictionaryData>("KEY_CATEGORY")?.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(declarationsViewModel, this@AddGoodsPassengerFragment, 5)))
                results?.getLiveData<DictionaryData>("KEY_MAIN_GROUP")?.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(declarationsViewModel, this@AddGoodsPassengerFragment, 6)))
                results?.getLiveData<DictionaryData>("KEY_SUBGROUP")?.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(declarationsViewModel, this@AddGoodsPassengerFragment, 7)))

                // The flags are cleared here, when the observers are registered. selectMainGroup
                // also recomputes mainGroupChanged on each pick.
                mainGroupChanged = false
                subGroupChanged = false

                results?.getLiveData<DictionaryData>("KEY_BELONGING_COUNTRY")?.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(declarationsViewModel, this@AddGoodsPassengerFragment, 8)))
                results?.getLiveData<DictionaryData>("KEY_VEHICLE_TYPE")?.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(declarationsViewModel, this@AddGoodsPassengerFragment, 9)))
                // The two IMEI fields come back as plain strings rather than dictionary entries,
                // on callback numbers 1 and 2.
                results?.getLiveData<String>("KEY_IMEI_1")?.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(declarationsViewModel, this@AddGoodsPassengerFragment, 1)))
                results?.getLiveData<String>("KEY_IMEI_2")?.observe(viewLifecycleOwner, FunctionObserver(GoodsSelectionCallback(declarationsViewModel, this@AddGoodsPassengerFragment, 2)))
            }
        }
    }

    /** The picked main group: a new one clears the sub group and loads the sub groups. */
    private fun selectMainGroup(data: DictionaryData) {
        with(declarationsViewModel) {
            // Reset before comparing, so a repeated pick of the same name leaves the flag false.
            mainGroupChanged = false
            // Example: stored name "A" and picked name "A" keep the sub group and load nothing;
            // picked "B" clears the sub group and reloads.
            if (data.name != currentGood?.mainGroupName) {
                mainGroupChanged = true
                // A sub group belongs to its main group, so it is dropped from the model and the
                // form once the main group changes.
                currentGood?.subGroupName = null
                currentGood?.subGroup = null
                binding?.subGroupLayout?.editText?.setText("")
            }
            // Id and name are written on every pick, even an unchanged one.
            currentGood?.mainGroup = data.id
            currentGood?.mainGroupName = data.name
            binding?.mainGroupLayout?.editText?.setText(data.name)
            if (mainGroupChanged) {
                // Sub groups load only for a changed main group that has an id.
                data.id?.also { id -> loadGroups(id) }
            }
            // Refreshes the form from currentGood; setupFields attaches its text watchers again on
            // each call.
            setupFields()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        val binding = FragmentGoodsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed so an open date dialog does not outlive the view whose fields its listener
        // writes to.
        datePickerDialog?.dismiss()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Registered before setupFields sets isChecked, so the model's saved flags reach these
            // handlers; a checkbox notifies only when its state actually changes.
            temporarySt.setOnCheckedChangeListener { _, isChecked ->
                setTemporaryStatus(isChecked)
            }
            checkedLicense.setOnCheckedChangeListener { _, isChecked ->
                setPermissionNeeded(isChecked)
            }
            checkedImei.setOnCheckedChangeListener { _, isChecked ->
                setHasImei(isChecked)
            }

            btnSave.setOnClickListener {
                validateFields()
            }

            // Touches on the first IMEI field go to DrawableClickListener with dialog callback 2;
            // the second field below uses callback 3.
            imei.editText?.let { editText ->
                editText.setOnTouchListener(DrawableClickListener(GoodsDialogCallback(this@AddGoodsPassengerFragment, 2), editText))
            }

            imai.editText?.let { editText ->
                editText.setOnTouchListener(DrawableClickListener(GoodsDialogCallback(this@AddGoodsPassengerFragment, 3), editText))
            }

            // Leaves without saving, but the text watchers have already written edits into the
            // shared currentGood, so they stay in the view model.
            btnCancel.setOnClickListener { findNavController().popBackStack() }
            // A new dialog is built per click so its listener writes to the field that was tapped.
            returnDateLayout.editText?.setOnClickListener {
                createDatePickerDialog(true)
                datePickerDialog?.show()
            }
            licenseDateLayout.editText?.setOnClickListener {
                createDatePickerDialog(false)
                datePickerDialog?.show()
            }
            mainGroupLayout.editText?.setOnClickListener { declarationsViewModel.loadGroups() }
            // Sub groups load only when a main group id is stored; the next click also needs a sub
            // group id.
            subGroupLayout.editText?.setOnClickListener { reloadGroups() }
            subGroup2Layout.editText?.setOnClickListener { reloadSubGroups() }
            licenseOrganisationLayout.editText?.setOnClickListener { showGovDeptsDialog() }
            quantityUnitLayout.editText?.setOnClickListener { showMainUnitsDialog() }
        }

        // Observers are registered before setupFields, so picker results and calculation results
        // are handled from the start.
        observeViewModel(declarationsViewModel)
        setupFields()

        binding?.apply {
            // Appended to the field's existing filters rather than replacing them, so any filters
            // already set stay active.
            val filters = arrayOf(MinMaxInputFilter(1.0, 999999.0))
            invoicePriceLayout.editText?.let { editText ->
                editText.filters = editText.filters + filters
            }
        }
    }

    private fun FragmentGoodsBinding.validateFields() {
        // IMEI checks below count only when the item is flagged as having an IMEI.
        val hasImei = declarationsViewModel.currentGood?.hasImei == true
        val imei1 = binding?.imei?.editText?.text?.toString()
        val imei2 = binding?.imai?.editText?.text?.toString()
        // The first IMEI is wrong when it is not exactly 15 digits or not numeric
        val imei1Invalid = (!imei1.isNullOrEmpty() && imei1.length != 15) || !isNumeric(imei1)
        val imei1Empty = imei1.isNullOrEmpty()
        // The second IMEI is optional, but when filled it must be 15 digits
        val imei2Invalid = imei2 != null && imei2.isNotBlank() && (imei2.length != 15 || !isNumeric(imei2))

        // The first field's format error shows only under the IMEI flag; the second field is
        // checked whenever it holds text, though setHasImei empties and hides both when the flag
        // is off.
        if (hasImei && imei1Invalid) {
            binding?.imei?.error = getString(R.string.passenger_imei_invalid)
        }
        if (imei2Invalid) {
            binding?.imai?.error = getString(R.string.passenger_imei_invalid)
        }

        // Blank required texts, a blank return date on a temporary item, bad IMEIs under the flag,
        // or any blank license field with the license box checked make the form invalid. A field
        // with no edit text yields null, and null == true is false, so it counts as filled.
        val invalid = binding?.mainGroupLayout?.editText?.text?.toString()?.isBlank() == true ||
            binding?.subGroupLayout?.editText?.text?.toString()?.isBlank() == true ||
            binding?.subGroup2Layout?.editText?.text?.toString()?.isBlank() == true ||
            binding?.quantityLayout?.editText?.text?.toString()?.isBlank() == true ||
            binding?.invoicePriceLayout?.editText?.text?.toString()?.isBlank() == true ||
            binding?.quantityUnitLayout?.editText?.text?.toString()?.isBlank() == true ||
            binding?.goodsDescriptionLayout?.editText?.text?.toString()?.isBlank() == true ||
            (binding?.returnDateLayout?.editText?.text?.toString()?.isBlank() == true &&
                binding?.temporarySt?.isChecked == true) ||
            (hasImei && (imei1Empty || imei1Invalid)) ||
            (hasImei && imei2Invalid) ||
            ((binding?.licenseNumberLayout?.editText?.text?.toString()?.isBlank() == true ||
                binding?.licenseOrganisationLayout?.editText?.text?.toString()?.isBlank() == true ||
                binding?.licenseDateLayout?.editText?.text?.toString()?.isBlank() == true) &&
                binding?.checkedLicense?.isChecked == true)

        // Only blank visible fields are marked here; IMEI format errors were set above.
        if (invalid) {
            checkEmptyFields(
                mainGroupLayout, subGroupLayout, subGroup2Layout, goodsDescriptionLayout, invoicePriceLayout,
                quantityLayout, imei, quantityUnitLayout, returnDateLayout, licenseOrganisationLayout,
                licenseNumberLayout, licenseDateLayout,
            )
        } else {
            // Reading data clears the fields of unchecked options before the item is submitted.
            declarationsViewModel.validateAndSubmit(data)
        }
    }

    private fun checkEmptyFields(vararg views: TextInputLayout) {
        // Hidden layouts are skipped, matching the conditional rules in validateFields.
        views.filter { it.isVisible }.forEach { view ->
            if (view.editText?.text.isNullOrBlank()) {
                // The warning dialog is requested once for each blank visible field, not once per
                // save.
                view.error = view.context?.getString(R.string.passenger_field_required)
                (activity as? BaseActivity)?.showDialog(
                    "DIALOG_WARNING" to view.context?.getString(R.string.passenger_fill_required_fields).toString()
                )
            }
        }
    }

    private fun handleCalculation(data: CalculationResponseData?) {
        declarationsViewModel.run {
            // With no response or no goods list, nothing is stored and the screen stays open.
            data?.goodsInvoice?.goods?.run {
                // Duties come from the returned goods whose goodsId matches subGroup2; with no
                // match the list becomes null.
                currentGood?.dutyList = this.firstOrNull { it.goodsId == currentGood?.subGroup2 }?.dutyList
                try {
                    // An index outside goodsList throws; the exception is printed and the screen
                    // still pops, so that item is not saved.
                    if (args.position > -1) {
                        this@AddGoodsPassengerFragment.data?.let { goodsList[args.position] = it }
                    } else {
                        this@AddGoodsPassengerFragment.data?.let { goodsList.add(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Pops back only after the goods list was handled, inside the non-null goods
                // block.
                findNavController().popBackStack()
            }
        }
    }

    private fun showGovDeptsDialog() {
        // No dialog opens until the dictionaries are loaded; null entries are filtered out before
        // the array is built.
        declarationsViewModel.dictionaries.value?.govDepts?.let { govDepts ->
            navigateSafely(
                DialogArgsFactory.create(govDepts.filterNotNull().toTypedArray(), 382),
                null
            )
        }
    }

    private fun showMainUnitsDialog() {
        // Same pattern as the departments dialog, using the main units dictionary.
        declarationsViewModel.dictionaries.value?.mainUnits?.let { mainUnits ->
            navigateSafely(
                DialogArgsFactory.create(mainUnits.filterNotNull().toTypedArray(), 446),
                null
            )
        }
    }

    fun createDatePickerDialog(isReturnDate: Boolean) {
        // The dialog opens on today's date; a stored date is not preselected.
        val calendar = Calendar.getInstance()
        // The picker's month is zero-based, as Calendar.set expects: day 5 of the third month
        // arrives as month 2 and is shown as 05-03 followed by the year.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.time)
            val layout = if (isReturnDate) binding?.returnDateLayout else binding?.licenseDateLayout
            // Only sets the text; the watcher from setupFields turns it into yyyy-MM-dd on
            // currentGood.
            layout?.editText?.setText(date)
        }
        datePickerDialog = DatePickerDialog(
            requireContext(), listener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun setupFields() {
        declarationsViewModel.run {
            binding?.apply {
                returnDateLayout.editText?.apply {
                    try {
                        // Dates are stored as yyyy-MM-dd and shown as dd-MM-yyyy; the watcher
                        // converts each change back, and a reformat error is printed and skipped.
                        setText(currentGood?.returnDate?.let { reformatDate(it, "yyyy-MM-dd", "dd-MM-yyyy") })
                        // This call's watcher is added after setText, so only watchers from
                        // earlier setupFields calls see this text.
                        addTextChangedListener(onTextChanged = { text, start, end, count ->
                            currentGood?.returnDate = reformatDate(text.toString(), "dd-MM-yyyy", "yyyy-MM-dd")
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                licenseDateLayout.editText?.apply {
                    try {
                        setText(currentGood?.licenseDate?.let { reformatDate(it, "yyyy-MM-dd", "dd-MM-yyyy") })
                        addTextChangedListener(onTextChanged = { text, start, end, count ->
                            currentGood?.licenseDate = reformatDate(text.toString(), "dd-MM-yyyy", "yyyy-MM-dd")
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                goodsDescriptionLayout.editText?.apply {
                    setText(currentGood?.goodsDescription ?: "")
                    addTextChangedListener(onTextChanged = { text, start, end, count ->
                        currentGood?.goodsDescription = text.toString()
                    })
                }

                invoicePriceLayout.editText?.apply {
                    try {
                        // Price and quantity are kept as strings exactly as typed; the range
                        // filter from onViewCreated limits the price field.
                        setText(currentGood?.invoicePrice ?: "")
                        addTextChangedListener(onTextChanged = { text, start, end, count ->
                            currentGood?.invoicePrice = text.toString()
                        })
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                quantityLayout.editText?.apply {
                    try {
                        setText(currentGood?.quantity ?: "")
                        addTextChangedListener(onTextChanged = { text, start, end, count ->
                            currentGood?.quantity = text.toString()
                        })
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                licenseNumberLayout.editText?.apply {
                    try {
                        setText(currentGood?.licenseNumber ?: "")
                        addTextChangedListener(onTextChanged = { text, start, end, count ->
                            currentGood?.licenseNumber = text.toString()
                        })
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                imei.editText?.apply {
                    try {
                        setText(currentGood?.imei1 ?: "")
                        addTextChangedListener(onTextChanged = { text, start, end, count ->
                            currentGood?.imei1 = text.toString()
                        })
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                imai.editText?.apply {
                    try {
                        setText(currentGood?.imei2 ?: "")
                        addTextChangedListener(onTextChanged = { text, start, end, count ->
                            currentGood?.imei2 = text.toString()
                        })
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // IMEI fields follow the stored flag here, since an unchanged checkbox fires no
                // listener.
                arrayOf(imei, imai).forEach { view ->
                    view.isVisible = currentGood?.hasImei == true
                }

                try {
                    mainGroupLayout.editText?.setText(currentGood?.mainGroupName ?: "")
                    subGroupLayout.editText?.setText(currentGood?.subGroupName ?: "")
                    subGroup2Layout.editText?.setText(currentGood?.subGroup2Name ?: "")

                    // Restores the goods item selection from the stored ids once per fragment
                    // instance.
                    if (initialLoad) {
                        declarationsViewModel.restoreSubGroup2(
                            currentGood?.mainGroup,
                            currentGood?.subGroup,
                            currentGood?.subGroup2
                        )
                        initialLoad = false
                    }

                    // Unit and department are stored as codes and shown by name; before
                    // dictionaries load, or with no match, the field is empty.
                    quantityUnitLayout.editText?.setText(
                        dictionaries.value?.mainUnits?.firstOrNull { it?.code == currentGood?.quantityUnit }?.name ?: ""
                    )
                    licenseOrganisationLayout.editText?.setText(
                        dictionaries.value?.govDepts?.firstOrNull { it?.code == currentGood?.licenseOrganisation }?.name ?: ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Setting these can fire the listeners from onViewCreated, which write the same
                // flag back and set visibility.
                checkedImei.isChecked = currentGood?.hasImei == true
                temporarySt.isChecked = currentGood?.temporarySt == true
                checkedLicense.isChecked = currentGood?.permissionNeeded == true

                // Every form field also gets a ValidationWatcher; like the model watchers, another
                // is added on each setupFields call.
                arrayOf(
                    mainGroupLayout, subGroupLayout, subGroup2Layout, goodsDescriptionLayout, imei, imai,
                    invoicePriceLayout, quantityLayout, quantityUnitLayout, returnDateLayout,
                    licenseOrganisationLayout, licenseNumberLayout, licenseDateLayout,
                ).forEach { view ->
                    view.editText?.addTextChangedListener(ValidationWatcher(view, 8))
                }
            }
        }
    }

    private fun FragmentGoodsBinding.setTemporaryStatus(z: Boolean) {
        // The flag is written at once; a hidden return date keeps its value until the data getter
        // clears it.
        declarationsViewModel.currentGood?.temporarySt = z
        returnDateLayout.isVisible = z
    }

    private fun FragmentGoodsBinding.setPermissionNeeded(z: Boolean) {
        declarationsViewModel.currentGood?.permissionNeeded = z
        // The three license fields are shown or hidden together; their values are cleared only
        // when data is read.
        arrayOf(licenseOrganisationLayout, licenseNumberLayout, licenseDateLayout).forEach { view ->
            view.isVisible = z
        }
    }

    private fun FragmentGoodsBinding.setHasImei(z: Boolean) {
        declarationsViewModel.currentGood?.hasImei = z
        // Turning IMEI off empties both fields; setText fires the model watchers, writing ""
        // first, and the next lines set both to null.
        if (!z) {
            declarationsViewModel.currentGood?.let { currentGood ->
                imei.editText?.setText("")
                imai.editText?.setText("")
                currentGood.imei1 = null
                currentGood.imei2 = null
            }
        }
        arrayOf(imei, imai).forEach { view ->
            view.isVisible = z
        }
    }

    private fun reloadGroups() {
        // Local alias of the delegated property, read once for the calls below.
        val declarationsViewModel = declarationsViewModel
        declarationsViewModel.currentGood?.mainGroup?.let { mainGroup ->
            declarationsViewModel.loadGroups(mainGroup)
        }
    }

    private fun reloadSubGroups() {
        val declarationsViewModel = declarationsViewModel
        // Returns silently if either id is missing, so no sub group dialog opens.
        val mainGroupId = declarationsViewModel.currentGood?.mainGroup ?: return
        val subGroupId = declarationsViewModel.currentGood?.subGroup ?: return
        declarationsViewModel.loadSubGroups(mainGroupId, subGroupId)
    }

    /** The good's own unit (picked goods item with a unit code): filled in and locked. */
    fun fillQuantityUnit(viewModel: BribeNorViewModel, dictionaryData: DictionaryData) {
        // The unit field is disabled so the goods item's own unit cannot be changed by hand.
        binding?.quantityUnitLayout?.let { AppUtils.disableEditText(it) }
        // The code is stored even if the dictionary lookup below finds no name, which leaves the
        // field empty.
        viewModel.currentGood?.quantityUnit = dictionaryData.unitCode
        binding?.quantityUnitLayout?.editText?.setText(
            viewModel.dictionaries.value?.mainUnits?.firstOrNull { it?.code == viewModel.currentGood?.quantityUnit }?.name ?: ""
        )
    }

    /**
     * Static entry points that run this fragment's private logic on a given instance.
     */
    companion object {
        @JvmStatic
        fun saveGoods(target: AddGoodsPassengerFragment, binding: FragmentGoodsBinding) = with(target) { binding.validateFields() }
        @JvmStatic
        fun showCalculation(viewModel: BribeNorViewModel, target: AddGoodsPassengerFragment, data: CalculationResponseData?) = target.handleCalculation(data)
        @JvmStatic
        fun selectCategory(viewModel: BribeNorViewModel, target: AddGoodsPassengerFragment, data: DictionaryData?) { data?.let { target.selectMainGroup(it) } }
    }
}
