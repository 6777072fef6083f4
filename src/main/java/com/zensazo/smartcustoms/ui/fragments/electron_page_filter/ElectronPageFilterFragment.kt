/*
 * Lets the user edit a filter (date range, GB number, operation type) and apply or reset it,
 * keeping the state in a CyneRioViewModel shared across the electron_account_nav_graph. While the
 * user edits, the fields write into currentFilter, and the operation type goes out to a picker and
 * comes back through the back stack entry's savedStateHandle. Search copies selectedFilter into a
 * new appliedFilter, sets getFilteredDataFlag and pops back. Reset puts both filters back to the
 * default dates with no GB number or operation type, then sets the same flag.
 */
package com.zensazo.smartcustoms.ui.fragments.electron_page_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.electron_account.CyneRioFilterData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.google.android.material.datepicker.MaterialDatePicker
import databinding.ElectronPageFilterBinding
import extensions.asPickerDay
import extensions.pickedDay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.core.widget.doAfterTextChanged
import app.navigation.directions.PickerNavAction
import app.util.AppUtils
import app.customs.CyneRioViewModel
import app.customs.MainViewModel2

class ElectronPageFilterFragment : BaseFragment() {
    /**
     * Scoped to the nav graph rather than this fragment, so every destination in that graph that
     * asks for it gets the same instance and the same filter state.
     */
    private val cyneRioViewModel: CyneRioViewModel by navGraphViewModels(R.id.electron_account_nav_graph)
    fun accessViewModel(): CyneRioViewModel = cyneRioViewModel
    /**
     * Assigned in onViewCreated, so showDateRangePicker must not be called before then or the
     * lateinit read throws.
     */
    lateinit var dateRangePicker: MaterialDatePicker<Pair<Long, Long>>
    var binding: ElectronPageFilterBinding? = null

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)

        // Each emission of the operation types opens the picker again, not just the first one.
        cyneRioViewModel.operationTypes.observe(viewLifecycleOwner) {
            onOperationTypesLoaded(it)
        }

        // The picker returns its choice under this key on this fragment's back stack entry, and it
        // is written straight into currentFilter.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData>("KEY_CHOSEN_ITEM")
            ?.observe(viewLifecycleOwner) { chosenItem ->
                if (chosenItem != null) {
                    cyneRioViewModel.currentFilter.operationType = chosenItem
                    binding?.tilOperationType?.editText?.setText(chosenItem.name)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ElectronPageFilterBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(cyneRioViewModel)
        // Fills the fields before the text watcher below is attached, so this first fill does not
        // call onGbNoFilterInserted.
        updateFilterViews()
        binding?.run {
            tilDateRange.editText?.setOnClickListener { showDateRangePicker() }
            tilGbNo.editText?.doAfterTextChanged {
                // An emptied field clears the GB number instead of failing to parse.
                cyneRioViewModel.onGbNoFilterInserted(it?.toString()?.toIntOrNull())
            }
            // Only asks for the types; navigation happens when operationTypes emits.
            tilOperationType.editText?.setOnClickListener { cyneRioViewModel.getOperationTypes() }
            btnResetFilter.setOnClickListener {
                // Both the applied and the edited filter go back to the default date range
                val viewModel = cyneRioViewModel
                arrayOf(viewModel.appliedFilter, viewModel.selectedFilter).forEach { filter ->
                    filter.fromDate = viewModel.defaultFromDate
                    filter.toDate = viewModel.defaultToDate
                    filter.gbNo = null
                    filter.operationType = null
                }
                // Unlike the first fill in onViewCreated, this runs after the GB number watcher is
                // attached, so its setText also reaches onGbNoFilterInserted.
                updateFilterViews()
                // Tells the observer of getFilteredDataFlag to load again with the reset filter;
                // unlike Search, the screen stays open.
                cyneRioViewModel.getFilteredDataFlag.value = true
                this@ElectronPageFilterFragment.view?.clearFocus()
            }
            btnSearch.setOnClickListener {
                // The edited filter becomes the applied one
                val viewModel = cyneRioViewModel
                // A fresh CyneRioFilterData is built rather than assigning selectedFilter,
                // so the applied and edited filters are separate objects afterwards; operationType
                // goes through copy().
                viewModel.appliedFilter = CyneRioFilterData(
                    viewModel.selectedFilter.fromDate,
                    viewModel.selectedFilter.toDate,
                    viewModel.selectedFilter.operationType?.copy(),
                    viewModel.selectedFilter.gbNo
                )
                cyneRioViewModel.getFilteredDataFlag.value = true
                // Returns to the previous destination, which shares the same view model and so
                // sees the new appliedFilter and flag.
                findNavController().popBackStack()
            }
        }

        // The initial selection is read once from currentFilter here; a later reset does not
        // rebuild the picker, so it keeps the range it already had.
        dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setSelection(
                Pair<Long, Long>(
                    cyneRioViewModel.currentFilter.fromDate.asPickerDay(),
                    cyneRioViewModel.currentFilter.toDate.asPickerDay()
                )
            )
            .build()
        // If either end of the range is null, the dates are left as they were, but the text below
        // is still rewritten from currentFilter.
        dateRangePicker.addOnPositiveButtonClickListener { selection ->
            if (selection.first != null && selection.second != null) {
                cyneRioViewModel.currentFilter.fromDate = pickedDay(selection.first!!)
                cyneRioViewModel.currentFilter.toDate = pickedDay(selection.second!!)
            }
            binding?.let {
                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val fromDate = formatter.format(cyneRioViewModel.currentFilter.fromDate)
                val toDate = formatter.format(cyneRioViewModel.currentFilter.toDate)
                it.tilDateRange.editText?.setText("$fromDate - $toDate")
            }
        }
        // Restores the activity's filter icon so it opens the picker again; showDateRangePicker
        // turns that icon off while the dialog is up.
        dateRangePicker.addOnDismissListener {
            (activity as? MainActivity)?.setOnFilterIconClickedListener { showDateRangePicker() }
        }
    }

    /**
     * Writes the operation type name, GB number and range in dd.MM.yyyy form, for example
     * "01.03.2024 - 31.03.2024", from currentFilter into the fields; it does nothing when there is
     * no binding.
     */
    fun updateFilterViews() {
        binding?.let {
            it.tilOperationType.editText?.setText(cyneRioViewModel.currentFilter.operationType?.name)
            it.tilGbNo.editText?.setText(cyneRioViewModel.currentFilter.gbNo)
            val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val fromDate = formatter.format(cyneRioViewModel.currentFilter.fromDate)
            val toDate = formatter.format(cyneRioViewModel.currentFilter.toDate)
            it.tilDateRange.editText?.setText("$fromDate - $toDate")
        }
    }

    fun showDateRangePicker() {
        (activity as? MainActivity)?.setOnFilterIconClickedListener {}
        // Uses childFragmentManager, so the dialog belongs to this fragment rather than to the
        // activity.
        dateRangePicker.show(childFragmentManager, "BribeNorListDateRangePicker")
        // Runs the pending show transaction now, so the dialog is added before this method
        // returns.
        childFragmentManager.executePendingTransactions()
    }

    /** The loaded operation types open the picker; the choice comes back under "KEY_CHOSEN_ITEM". */
    private fun onOperationTypesLoaded(types: List<Any?>?) {
        if (types != null) {
            // Entries that are not DictionaryData are dropped before the picker gets the array.
            AppUtils.navigateSafe(this, PickerNavAction(types.filterIsInstance<DictionaryData>().toTypedArray()), null)
        }
    }
}
