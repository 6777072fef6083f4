/*
 * Drives the second declaration step, where the sender's tracking id, carrier, country and name
 * are entered or filled from a known parcel. All values go into `addDeclarationBodyData.sender` on
 * a view model shared across the declaration navigation graph, so they persist between steps.
 * Carrier and country pickers return their choice through the back stack entry's
 * `savedStateHandle`, and that observer writes the chosen item into the form and the sender data.
 * Next first checks that all four fields are filled, then asks the view model to validate the
 * tracking id. A later non-null validation result navigates on to step 3.
 */
package com.zensazo.smartcustoms.ui.fragments.declaration_step_2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.zensazo.smartcustoms.data.parcels.SenderData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.binding.FragmentDeclarationStep2Binding
import app.navigation.directions.DeclarationStep2FragmentDirections
import base.BaseFragment
import app.util.navigateSafely
import app.ui.listeners3.ClickDispatchListener
import app.customs.MainViewModel2
import app.customs.DeclarationViewModel

class DeclarationStep2Fragment : BaseFragment() {

    /**
     * Scoped to `declaration_nav_graph`, so every step in that graph sees the same instance and
     * its sender data while the graph stays on the back stack.
     */
    private val viewModel: DeclarationViewModel by navGraphViewModels(R.id.declaration_nav_graph)
    /**
     * Non-null only between `onCreateView` and `onDestroyView`; callbacks reach views through `?.`
     * so they do nothing once the view is gone.
     */
    private var binding: FragmentDeclarationStep2Binding? = null
    /**
     * Set only by `validateAndProceed` right before `validateTrackingId`, and cleared when a
     * non-null validation result arrives, so each press of Next navigates at most once.
     */
    private var awaitingTrackingCheck = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeclarationStep2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may stay on the back stack.
        binding = null
    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)

        // The getter returns the nav-graph view model, not the `baseViewModel` argument passed to
        // super.
        val viewModel = declarationsViewModel

        // The carrier field opens the picker of the carriers (ClickDispatchListener kind 24); a parcel
        // already known (picked on the parcels page, or the declaration being edited) fills the form.
        viewModel.carrierCompaniesData.observe(viewLifecycleOwner) {
            binding?.tilCarrierCompany?.editText?.setOnClickListener(ClickDispatchListener(24, this, it))
            if (viewModel.parcelData != null) fillForm()
        }

        // A null value is ignored; a non-null one replaces `parcelData` and refills the form,
        // which then locks the parcel's fields.
        viewModel.parcelDetailsData.observe(viewLifecycleOwner) {
            Log.e("parceldata", "$it")
            it?.let {
                viewModel.parcelData = it.parcel
                fillForm()
            }
        }

        // A valid tracking id asked for by Next moves on to the goods step (a value kept from an
        // earlier check does not, so coming back from step 3 stays here).
        viewModel.isTrackingIDValid.observe(viewLifecycleOwner) {
            if (it != null && awaitingTrackingCheck) {
                awaitingTrackingCheck = false
                navigateSafely(ActionOnlyNavDirections(R.id.action_declarationStep2Fragment_to_declarationStep3Fragment), null)
            }
        }

        // The same `KEY_CHOSEN_ITEM` key carries both picker results; a non-null `carrierID` marks
        // a carrier, anything else is treated as a country.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<DictionaryData>("KEY_CHOSEN_ITEM")
            ?.observe(viewLifecycleOwner) {
                if (it.carrierID != null) {
                    // Written as shortName-carrierName with no spaces, the form `submitSenderInfo`
                    // splits on "-"; for example "ABC-Carrier" yields "ABC".
                    binding?.tilCarrierCompany?.editText?.setText("${it.shortName}-${it.carrierName}")
                    viewModel.addDeclarationBodyData.sender.carrierCompany = it.carrierID
                    viewModel.isLocal = it.isLocal
                    Log.e("carrierLocal", "${viewModel.isLocal}")
                } else {
                    binding?.tilCountry?.editText?.setText(it.name)
                    viewModel.addDeclarationBodyData.sender.apply {
                        country = it.code
                        countryName = it.name
                    }
                }
            }
    }

    /**
     * Does nothing while the tracking id is blank. The carrier id falls back to 0 when the field
     * is blank or no loaded carrier has a matching short name. The result is handed to
     * `declareSenderInfo` as a new `ParcelData`.
     */
    private fun submitSenderInfo(binding: FragmentDeclarationStep2Binding) {
        if (!binding.tilTrackingId.editText?.text.isNullOrBlank()) {
            val trackingId = binding.tilTrackingId.editText?.text.toString()
            // The carrier is looked up by the short name written before the "-" separator
            val carrierCompany = if (!binding.tilCarrierCompany.editText?.text.isNullOrBlank()) {
                declarationsViewModel.carrierCompaniesData.value?.find {
                    it.shortName == binding.tilCarrierCompany.editText?.text.toString().split("-")[0]
                }?.id ?: 0
            } else {
                0
            }
            viewModel.declareSenderInfo(
                ParcelData(
                    SenderData(
                        carrierCompany = carrierCompany,
                        trackingId = trackingId
                    )
                )
            )
        }
    }


    /**
     * Alias for the same nav-graph view model instance.
     */
    private val declarationsViewModel
        get() = viewModel

    private fun showCountryPicker() {
        // Null entries are dropped; while dictionaries are not loaded the list is null and no
        // picker opens.
        val countryList = declarationsViewModel.dictionaries.value?.countries?.filterNotNull()?.toTypedArray()

        countryList?.let {
            navigateSafely(DeclarationStep2FragmentDirections.actionToDictionaory(it), null)
        }
    }

    /**
     * All four fields must be non-blank to start validation; navigation itself waits for the
     * `isTrackingIDValid` observer. Otherwise each visible blank field gets a required-field
     * error, cleared again on typing by the listeners set in `onViewCreated`, and a warning dialog
     * is shown.
     */
    private fun validateAndProceed(binding: FragmentDeclarationStep2Binding) {
        val current = this.binding
        if (current != null
            && !current.tilTrackingId.editText?.text.isNullOrBlank()
            && !current.tilCarrierCompany.editText?.text.isNullOrBlank()
            && !current.tilCountry.editText?.text.isNullOrBlank()
            && !current.tilSenderName.editText?.text.isNullOrBlank()
        ) {
            awaitingTrackingCheck = true
            declarationsViewModel.validateTrackingId()
            return
        }

        arrayOf(binding.tilTrackingId, binding.tilCarrierCompany, binding.tilCountry, binding.tilSenderName).forEach {
            if (it.isVisible && it.editText?.text.isNullOrBlank()) {
                it.error = it.context?.getString(R.string.error_required_field)
            }
        }

        (activity as? BaseActivity)?.showCustomDialog(
            Pair(
                "DIALOG_WARNING",
                context?.getString(R.string.validate_declare_body_warning).toString()
            )
        )
    }

    /**
     * Fills the fields from the stored sender data, then binds each field so typing writes back to
     * it. When a parcel is known, the parcel's values overwrite the fields and sender data and the
     * fields are disabled.
     */
    fun fillForm()
    {
        binding?.run {

            tilTrackingId.editText?.apply {
                // The text is set before this listener is attached, so the fill itself does not
                // trigger the new listener.
                setText(declarationsViewModel.addDeclarationBodyData.sender.trackingId)
                doAfterTextChanged {
                    declarationsViewModel.addDeclarationBodyData.sender.trackingId = it?.toString()
                }
            }

            tilCarrierCompany.editText?.apply {
                setText(declarationsViewModel.addDeclarationBodyData.sender.companyName)
                doAfterTextChanged {
                    declarationsViewModel.addDeclarationBodyData.sender.companyName = it?.toString()
                }
            }

            tilCountry.editText?.apply {
                setText(declarationsViewModel.addDeclarationBodyData.sender.countryName)
                doAfterTextChanged {
                    declarationsViewModel.addDeclarationBodyData.sender.countryName = it?.toString()
                }
            }

            tilSenderName.editText?.apply {
                setText(declarationsViewModel.addDeclarationBodyData.sender.name)
                doAfterTextChanged {
                    declarationsViewModel.addDeclarationBodyData.sender.name = it?.toString()
                }
            }

            if(declarationsViewModel.parcelData != null)
            {
                // With a parcel already known, the search button that calls `submitSenderInfo` is
                // hidden.
                ivSearch.visibility=View.GONE
            }

            Log.e("parcelFormLog", declarationsViewModel.parcelData.toString())

            // A known parcel locks its sender fields to the parcel's values
            declarationsViewModel.parcelData?.let { parcelData ->

               tilTrackingId.editText?.apply {
                    setText(parcelData.sender?.trackingId)
                    isEnabled = false
                   viewModel.addDeclarationBodyData.sender.trackingId = parcelData.sender?.trackingId
               }

                tilCarrierCompany.editText?.apply {
                   // The carrier is matched by id in the loaded list; `carrierCompany` and
                   // `isLocal` are taken from that match and are null when none is found.
                   val definedCarrierCompany = declarationsViewModel.carrierCompaniesData.value?.find { it.id == parcelData.sender?.carrierCompany }
                    setText("${definedCarrierCompany?.shortName} - ${definedCarrierCompany?.name}")
                    isEnabled = false
                    viewModel.addDeclarationBodyData.sender.carrierCompany = definedCarrierCompany?.id
                   viewModel.isLocal = definedCarrierCompany?.isLocal
                   Log.e("carrierLocal","${viewModel.isLocal}")
                }

                tilCountry.editText?.apply {
                    // Dictionary country codes are strings and the parcel's country is compared as
                    // an Int, so a code that does not parse as a number never matches.
                    val countryData = declarationsViewModel.dictionaries.value?.countries?.find { it?.code?.toIntOrNull() == parcelData.sender?.country }
                    setText(countryData?.name)
                    // Country and sender name stay editable when an existing declaration is being
                    // edited; tracking id and carrier are always locked here.
                    if (declarationsViewModel.editingDeclarationNo == null) isEnabled = false
                    viewModel.addDeclarationBodyData.sender.country = countryData?.code
                    viewModel.addDeclarationBodyData.sender.countryName = countryData?.name
                }

                tilSenderName.editText?.apply {
                    setText(parcelData.sender?.name)
                    if (declarationsViewModel.editingDeclarationNo == null) isEnabled = false
                    viewModel.addDeclarationBodyData.sender.name = parcelData.sender?.name
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the fill and the click listeners, so picker results and
        // loaded data already reach the form.
        observeViewModel(declarationsViewModel)
        // Without a known parcel the form is filled from the shared declaration data right away, so
        // what is typed is written back to it.
        if (viewModel.parcelData == null) fillForm()
        binding?.run {
            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnNext.setOnClickListener {
                validateAndProceed(this)
            }

            tilCountry.editText?.setOnClickListener {
                showCountryPicker()
            }

            ivSearch.setOnClickListener {
                submitSenderInfo(this)
            }
        }

        with(activity as MainActivity?) {
            // Marks step 2 of 4 in the activity's progress display; skipped when no activity is
            // attached.
            this?.updateProgress(2, 4)
        }

        // Carriers are fetched only once per view model, so returning to this step reuses the
        // loaded list.
        if(viewModel.carrierCompaniesData.value == null){
            viewModel.getCarrierCompanies()
        }

        binding?.run {

            // Pairs with `validateAndProceed`: any edit clears that field's required-field error.
            arrayOf(tilTrackingId, tilCarrierCompany, tilCountry, tilSenderName).forEach { layout ->
                layout.editText?.doAfterTextChanged {
                    layout.error = null
                }
            }
        }

    }

}
