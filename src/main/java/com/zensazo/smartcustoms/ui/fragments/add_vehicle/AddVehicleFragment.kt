/*
 * Runs a form for entering one vehicle's details into the current transport object held by a view
 * model shared across the passenger_declaration_graph navigation graph. Field edits write straight
 * into declarationsViewModel.currentTransport, and fillFields copies that object's values back
 * into the inputs after each picker result or year choice. Dictionary pickers open by navigating
 * with PickerArgsFactory arguments. Their choices return through saved-state keys on the current
 * back-stack entry, which bindViewModel observes. Confirming checks for blank inputs and then
 * passes the transport to validateAndSubmit; after that, a non-null calculation closes this screen
 * once.
 */
package com.zensazo.smartcustoms.ui.fragments.add_vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import addvehicle.AddVehicleArgs
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.whiteelephant.monthpicker.MonthPickerDialog
import app.binding.VehicleArgs
import java.util.Calendar
import app.ui.base.BaseActivity
import app.util.DialogArgsFactory as PickerArgsFactory
import app.util.navigateSafely
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel

class AddVehicleFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use reads it as nullable and does
     * nothing once the view is gone.
     */
    private var binding: VehicleArgs? = null
    /**
     * Built in onViewCreated and stays null until then; clicking the issue-year field shows it.
     */
    private var monthPicker: MonthPickerDialog? = null
    /**
     * Guards the calculation observer so that repeated non-null emissions pop the back stack only
     * once; reset to false at the end of each bindViewModel call.
     */
    private var ignoreUpdates: Boolean = false

    /**
     * Scoped to the navigation graph, so this instance and its currentTransport are shared with
     * the other screens in that graph and survive navigating to pickers and back.
     */
    private val declarationsViewModel: BribeNorViewModel by navGraphViewModels(
        R.id.passenger_declaration_graph
    )

    val args: AddVehicleArgs by navArgs()

    /**
     * Passes its argument only to super and always subscribes to declarationsViewModel; every
     * observer uses viewLifecycleOwner, so it stops with the view.
     */
    override fun bindViewModel(baseViewModel: MainViewModel2) {
        super.bindViewModel(baseViewModel)
        val viewModel = declarationsViewModel
        viewModel.calculation.observe(viewLifecycleOwner, Observer { calculation ->
            if (calculation != null && !ignoreUpdates) {
                // Set before popping so that a value delivered again does not pop a second time.
                ignoreUpdates = true
                findNavController().popBackStack()
            }
        })
        // Each non-null list emitted here opens a picker straight away, see setBrands and
        // setModels.
        viewModel.brands.observe(viewLifecycleOwner, Observer(this::setBrands))
        viewModel.models.observe(viewLifecycleOwner, Observer(this::setModels))

        // Picker screens write their chosen DictionaryData under these keys on this entry's
        // savedStateHandle, so the choice is delivered when this screen is shown again.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_VEHICLE_TYPE")
            ?.observe(viewLifecycleOwner, Observer(this::onTransportReasonSelected))

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_MAIN_GROUP")
            ?.observe(viewLifecycleOwner, Observer(this::onMainGroupSelected))

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_SUBGROUP")
            ?.observe(viewLifecycleOwner, Observer(this::onSubGroupSelected))
        ignoreUpdates = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the inflated binding in the field so that later methods can reach the views.
        return VehicleArgs.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy lets the click listeners capture a non-null binding.
        val binding = binding
        if (binding != null) {
            binding.confirmButton.setOnClickListener {
                validateInputs(binding)
            }

            binding.cancelButton.setOnClickListener {
                requireActivity().onBackPressed()
            }

            binding.issueYearLayout.editText?.setOnClickListener {
                monthPicker?.show()
            }

            binding.transportReasonLayout.editText?.setOnClickListener {
                showTransportReasonPicker()
            }

            binding.brandLayout.editText?.setOnClickListener {
                selectBrand()
            }

            binding.modelLayout.editText?.setOnClickListener {
                clearBrand()
            }
        }

        val calendar = Calendar.getInstance()
        // The listener keeps only the year: picking 2015 stores the string "2015" in issueYear,
        // and fillFields then copies it into the input.
        val monthPickerBuilder = MonthPickerDialog.Builder(context, { _, selectedYear ->
            val date = "$selectedYear"
            declarationsViewModel.currentTransport?.issueYear = date
            fillFields()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
        // Year-only mode, limited to 1800 through the current year and opening on the current year
        // and month.
        monthPickerBuilder.showYearOnly()
        monthPickerBuilder.setMinYear(1800)
        monthPickerBuilder.setMaxYear(calendar.get(Calendar.YEAR))
        monthPickerBuilder.setTitle(context?.getString(R.string.issue_year))
        monthPicker = monthPickerBuilder.build()
        // Called here because it needs viewLifecycleOwner, which exists only once the view has
        // been created.
        bindViewModel(declarationsViewModel)
        fillFields()

        val currentBinding = this.binding
        if (currentBinding != null) {
            // Chassis and volume errors are cleared here; the other four layouts get the same
            // behaviour in fillFields.
            currentBinding.chassisLayout.editText?.doAfterTextChanged {
                currentBinding.chassisLayout.error = null
            }
            currentBinding.volumeLayout.editText?.doAfterTextChanged {
                currentBinding.volumeLayout.error = null
            }
        }
    }

    /**
     * Copies currentTransport into every input and attaches listeners that write edits back,
     * returning early without a binding. It runs again after each picker choice and year
     * selection, not just once.
     */
    private fun fillFields() {
        val viewModel = declarationsViewModel
        val binding = binding ?: return
        val chassisInput = binding.chassisLayout.editText
        if (chassisInput != null) {
            try {
                // Shows the stored chassis number, or an empty field when the transport is null.
                viewModel.currentTransport.let { chassisInput.setText(it?.chassisNo) }
                chassisInput.doAfterTextChanged { value ->
                    viewModel.currentTransport?.chassisNo = value.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val volumeInput = binding.volumeLayout.editText
        if (volumeInput != null) {
            val initialVolume =
                if (viewModel.currentTransport.let { it?.volumeMotor } == null) "" else viewModel.currentTransport.let { it?.volumeMotor }.toString()
            volumeInput.setText(initialVolume)
            // Blank text stores 0 and "1600" stores 1600; text that does not parse, like "16a",
            // returns early and leaves the stored volume unchanged.
            volumeInput.doAfterTextChanged { value ->
                viewModel.currentTransport?.volumeMotor =
                    if (value.toString().isEmpty()) 0
                    else value.toString().toIntOrNull() ?: return@doAfterTextChanged
            }
        }
        val issueYearInput = binding.issueYearLayout.editText
        if (issueYearInput != null) {
            val initialIssueYear =
                if (viewModel.currentTransport.let { it?.issueYear } == null) "" else viewModel.currentTransport.let { it?.issueYear }
            issueYearInput.setText(initialIssueYear)
            issueYearInput.doAfterTextChanged { value ->
                viewModel.currentTransport?.issueYear = value.toString()
            }
        }
        val transportInput = binding.transportReasonLayout.editText
        // Shows the name of the transportReason entry whose id equals custRegime. It shows no text
        // when the dictionary is not loaded or no entry matches.
        transportInput?.setText(
            viewModel.dictionaries.value?.transportReason?.find {
                it?.id == viewModel.currentTransport.let { it?.custRegime }
            }?.name
        )
        val brandInput = binding.brandLayout.editText
        brandInput?.setText(viewModel.currentTransport.let { it?.brandName } ?: "")
        val modelInput = binding.modelLayout.editText
        modelInput?.setText(viewModel.currentTransport.let { it?.modelName } ?: "")

        // Clear a field's error as soon as the user edits it
        arrayOf(
            binding.transportReasonLayout,
            binding.brandLayout,
            binding.modelLayout,
            binding.issueYearLayout,
        ).forEach { inputLayout ->
            inputLayout.editText?.doAfterTextChanged {
                inputLayout.error = null
            }
        }
    }

    /**
     * Reads the texts through the field binding but marks errors on the passed-in one. Any input
     * whose text is non-null and blank counts as missing, so a volume of "  " blocks submission.
     */
    private fun validateInputs(binding: VehicleArgs) {
        val fields = arrayOf(
            this.binding?.transportReasonLayout?.editText?.text?.toString(),
            this.binding?.brandLayout?.editText?.text?.toString(),
            this.binding?.modelLayout?.editText?.text?.toString(),
            this.binding?.chassisLayout?.editText?.text?.toString(),
            this.binding?.volumeLayout?.editText?.text?.toString(),
            this.binding?.issueYearLayout?.editText?.text?.toString(),
        ).any { it != null && it.isBlank() }
        if (fields) {
            // Mark every visible empty field and show a warning dialog
            arrayOf(
                binding.transportReasonLayout,
                binding.brandLayout,
                binding.modelLayout,
                binding.chassisLayout,
                binding.volumeLayout,
                binding.issueYearLayout,
            ).forEach { inputLayout ->
                if (inputLayout.isVisible
                    && inputLayout.editText.let { it == null || it.text.isNullOrBlank() }
                ) {
                    inputLayout.error = getString(R.string.passenger_field_required)
                }
            }

            (activity as? BaseActivity)?.showDialog(
                Pair("DIALOG_WARNING", context?.getString(R.string.passenger_fill_required_fields).toString())
            )
        } else {
            // Reached only when none of the texts read was blank; passes the current transport
            // object to the view model.
            declarationsViewModel.validateAndSubmit(declarationsViewModel.currentTransport)
        }
    }

    private fun showTransportReasonPicker() {
        // Does nothing until the dictionaries have loaded a transportReason list.
        val transportReason = declarationsViewModel.dictionaries.value?.transportReason ?: return
        // Null entries are dropped before the picker arguments are built.
        val navParams = PickerArgsFactory.create(
            transportReason.filterNotNull().toTypedArray(), 446 // answers under KEY_VEHICLE_TYPE
        )
        navigateSafely(navParams, null)
    }

    private fun onTransportReasonSelected(dictionaryData: DictionaryData) {
        binding?.transportReasonLayout?.editText?.setText(dictionaryData.name)
        // Stores the chosen id as custRegime, which fillFields uses to look the name back up.
        declarationsViewModel.currentTransport?.custRegime = dictionaryData.id
        fillFields()
    }

    private fun onMainGroupSelected(brand: DictionaryData) {
        // The brand id goes into mark, which selectBrand later passes to fetchDeclarationById.
        declarationsViewModel.currentTransport?.mark = brand.id
        declarationsViewModel.currentTransport?.brandName = brand.name
        fillFields()
    }

    private fun onSubGroupSelected(model: DictionaryData) {
        // Only the model name is stored; no id is kept for the model.
        declarationsViewModel.currentTransport?.modelName = model.name
        fillFields()
    }

    /**
     * A null list is ignored; otherwise the non-null brands open a picker at once, so each new
     * emission navigates again.
     */
    private fun setBrands(brands: List<DictionaryData?>?) {
        val items = brands ?: return
        navigateSafely(PickerArgsFactory.create(items.filterNotNull().toTypedArray(), 502), null) // KEY_MAIN_GROUP
    }

    private fun setModels(models: List<DictionaryData?>?) {
        val items = models ?: return
        navigateSafely(PickerArgsFactory.create(items.filterNotNull().toTypedArray(), 506), null) // KEY_SUBGROUP
    }

    private fun selectBrand() {
        val viewModel = declarationsViewModel
        // Nothing is requested while the transport or its mark is null.
        viewModel.currentTransport?.mark?.let { viewModel.fetchDeclarationById(it) }
    }

    private fun clearBrand() = declarationsViewModel.fetchDeclarationById("")

    /**
     * Lets callers outside the class run the private validation on a given fragment and binding.
     */
    companion object {
        // The static forms other classes call these by.
        @JvmStatic fun validateInputs(target: AddVehicleFragment, binding: VehicleArgs) = target.validateInputs(binding)
    }
}
