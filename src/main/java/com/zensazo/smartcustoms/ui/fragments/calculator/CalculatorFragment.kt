/*
 * Collects the inputs for a vehicle customs calculation into viewModel.body, shows the calculated
 * taxes, and hands them on to a result dialog. Each field writes its edits straight into the body.
 * When a view is rebuilt, the fields are refilled from the body, so entered values survive while
 * the view model lives. The category and engine type pickers open a shared select screen, and
 * their choices come back through LiveData keyed on this back stack entry's savedStateHandle.
 * Calculate runs only when every field is filled. A published taxes value goes out as a fragment
 * result and as navigation arguments.
 */
package com.zensazo.smartcustoms.ui.fragments.calculator

import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone
import base.BaseFragment
import app.binding.CalculatorBinding
import dictionary.AccessType
import navigation.SelectDirections
import app.ui.base.BaseActivity
import app.util.navigateSafely
import app.calc.ui.CalculatorToResultArgs
import app.calc.ui.InputChangeWatcher
import com.zensazo.smartcustoms.ui.dialogs.dialog_calculation_result.CalculationResultDialogFragment as CalculatorResultFragment
import com.zensazo.smartcustoms.ui.dialogs.dialog_calculation_result.CalculationResultDialogFragment.Companion.KEY_RESULT
import app.customs.TaxViewModel
import app.customs.CommerceType
import app.customs.MainViewModel2

class CalculatorFragment : BaseFragment() {

    /**
     * Built near the end of onViewCreated, so until then a tap on the issue date field does
     * nothing, because of the safe call.
     */
    private var datePicker: MaterialDatePicker<Long>? = null
    private val viewModel by viewModels<TaxViewModel>()
    /**
     * Set to null in onDestroyView; every later access uses a safe call, so a listener that fires
     * after the view is gone does nothing.
     */
    var binding: CalculatorBinding? = null
    val preferenceUtils = PreferenceUtils()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return CalculatorBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dictionaries are requested only when they are not loaded yet
        if (viewModel.dictionaries.value?.autoCategories == null) {
            viewModel.updateApiStatuses(
                listOf(
                    AccessType.AutoCategories.name,
                    AccessType.AutoEngineTypes.name,
                ), true
            )
        }
        // Its observers are bound to viewLifecycleOwner, so this has to run after the view exists;
        // it is registered again on each new view.
        initBaseViewModel(viewModel)

        binding?.apply {
            autoTypeLayout.editText?.setOnClickListener {
                showAutoCategoriesDialog()
            }
            engineTypeLayout.editText?.setOnClickListener {
                showAutoEngineTypesDialog()
            }
            issueDateLayout.editText?.setOnClickListener {
                datePicker?.show(
                    parentFragmentManager, "calendar_dialog"
                )
            }
            calculateButton.setOnClickListener { onCalculateClicked() }
            clearButton.setOnClickListener { viewModel.clearButtonClicked() }
        }

        binding?.scrollView?.apply {
            // canScrollVertically(-1) is true once the content has scrolled away from the top, so
            // the toolbar shadow appears only while scrolled.
            setOnScrollChangeListener { _, _, _, _, _ ->
                if (canScrollVertically(-1)) {
                    (activity as? MainActivity)?.setToolBarElevation(8.0f)
                } else {
                    (activity as? MainActivity)?.setToolBarElevation(0.0f)
                }
            }
        }
        binding?.apply {
            val etRadioGroup = radioGroup
            val etIssueDateLayout = issueDateLayout
            val etEngineLayout = engineLayout
            val etEngineTypeLayout = engineTypeLayout
            val etPriceLayout = priceLayout
            val etAutoLayout = autoTypeLayout

            // The body keeps the dictionary code but the field shows the name, so the name is
            // looked up by code; if the dictionaries are not loaded yet, the field stays empty.
            val categories = viewModel.dictionaries.value?.autoCategories
            categories?.find { it?.code == viewModel.body.autoType }?.let {
                etAutoLayout.editText?.setText(it.name)
            }
            etAutoLayout.editText?.doAfterTextChanged {
                viewModel.body.autoType = it?.toString()
            }

            etPriceLayout.editText?.setText(viewModel.body.price?.toString() ?: "")
            // Text that is not a number clears the field and stores a null price.
            etPriceLayout.editText?.addTextChangedListener(InputChangeWatcher(viewModel, this, 0))
            etPriceLayout.editText?.doAfterTextChanged {
                priceLayout.error = null
            }

            viewModel.dictionaries.value?.autoEngineTypes?.find { it?.code == viewModel.body.autoType }?.let {
                etEngineTypeLayout.editText?.setText(it.name)
            }
            // The engine type's dictionary code is stored; an electric one sets the volume to 0 and locks it.
            etEngineTypeLayout.editText?.addTextChangedListener(InputChangeWatcher(viewModel, this, 1))
            etEngineTypeLayout.editText?.doAfterTextChanged {
                engineTypeLayout.error = null
            }

            // Writing the body's value back here fires the listener below, which stores the same
            // value again.
            etEngineLayout.editText?.setText(viewModel.body.engine?.toString() ?: "")
            etEngineLayout.editText?.doAfterTextChanged {
                // Text that is not an integer stores null, for example "1.5" or an empty field.
                viewModel.body.engine = it?.toString()?.toIntOrNull()
            }

            etIssueDateLayout.editText?.setText(viewModel.body.issueDate ?: "")
            etIssueDateLayout.editText?.doAfterTextChanged {
                viewModel.body.issueDate = it?.toString()
            }
            // If no CommerceType matches the stored type, no button is checked, and isFieldsValid
            // then fails.
            CommerceType.values().find { it.type == viewModel.body.commerceType }?.id
                ?.let { etRadioGroup.check(it) }

            etRadioGroup.setOnCheckedChangeListener { _, radioButtonId ->
                val commerceType =
                    CommerceType.values().firstOrNull { it.id == radioButtonId }?.type
                viewModel.body.commerceType = commerceType
            }
        }

        // Only dates up to today can be picked
        datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder().setValidator(
                    DateValidatorPointBackward.now()
                ).build()
            ).build().also {
                // The selection is a UTC-midnight epoch millis value, so reading it through a UTC
                // calendar keeps the chosen day in every device time zone; setting the text also
                // stores the formatted date through the issue date listener.
                it.addOnPositiveButtonClickListener { time ->
                    if (time != null) {
                        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = time }
                        binding?.issueDateLayout?.editText?.setText(
                            Constant.mDateFormat.format(
                                calendar.time
                            )
                        )
                    }
                }
            }
        (activity as? MainActivity)?.setToolBarElevation(0.0f)
    }

    override fun initBaseViewModel(baseViewModel: MainViewModel2) {
        super.initBaseViewModel(baseViewModel)
        viewModel.taxes.observe(viewLifecycleOwner) {
            // The value is reset to null right after it is published; only a result navigates.
            if (it == null) return@observe
            // The result goes both to whoever listens on RESULT_REQUEST_KEY and, through the
            // navigation arguments, to the destination opened next.
            setFragmentResult(
                CalculatorResultFragment.RESULT_REQUEST_KEY,
                Bundle().apply {
                    putParcelable(KEY_RESULT, it)
                })
            navigateSafely(CalculatorToResultArgs(it))
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData>(
            "KEY_VEHICLE_TYPE"
        )?.observe(viewLifecycleOwner) { result ->
            binding?.autoTypeLayout?.let {
                // Setting the name fires the category field's doAfterTextChanged, which writes the
                // name into autoType.
                it.editText?.setText(result.name)
                // Must run after setText: it overwrites the name just stored by the text listener
                // with the dictionary code.
                viewModel.body.autoType = result.code
                it.error = null
            }
        }
        // Engine type picks arrive under this key; only the shown name is set here, and the
        // field's text watcher reacts to that change.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData>(
            "KEY_CHOSEN_ITEM"
        )?.observe(viewLifecycleOwner) { result ->
            binding?.engineTypeLayout?.let {
                it.editText?.setText(result.name)
                it.error = null
            }
        }
    }

    /**
     * True only when all five text fields hold non-blank text and a radio button is checked (an id
     * of -1 means none is); a price of only spaces fails, and a missing binding gives false.
     */
    private fun isFieldsValid() = binding?.let { binding ->
        !binding.autoTypeLayout.editText?.text?.toString().isNullOrBlank()
                && !binding.priceLayout.editText?.text?.toString().isNullOrBlank()
                && !binding.engineTypeLayout.editText?.text?.toString().isNullOrBlank()
                && !binding.engineLayout.editText?.text?.toString().isNullOrBlank()
                && !binding.issueDateLayout.editText?.text?.toString().isNullOrBlank()
                && binding.radioGroup.checkedRadioButtonId != -1
    } ?: false

    private fun showAutoCategoriesDialog() {
        // Does nothing while the categories are unloaded; nulls are dropped so the navigation
        // argument is a non-null array.
        viewModel.dictionaries.value?.autoCategories?.let {
            navigateSafely(
                SelectDirections.actionGlobalSelect(
                    itemArray = it.filterNotNull().toTypedArray(),
                    dispatchKey = "KEY_VEHICLE_TYPE"
                )
            )
        }
    }

    private fun showAutoEngineTypesDialog() {
        // Like the category picker, this does nothing while the engine types are unloaded and
        // drops null entries.
        viewModel.dictionaries.value?.autoEngineTypes?.let {
            navigateSafely(
                SelectDirections.actionGlobalSelect(
                    itemArray = it.filterNotNull().toTypedArray()
                )
            )
        }
    }

    private fun onCalculateClicked() {
        if (isFieldsValid()) {
            // The result arrives later through the taxes observer, not as a return value.
            viewModel.calculate()
        } else {
            (activity as? BaseActivity)?.showCustomDialog(
                Pair(
                    "DIALOG_WARNING",
                    context?.getString(R.string.error_fill).toString(),
                )
            )
        }
    }
}
