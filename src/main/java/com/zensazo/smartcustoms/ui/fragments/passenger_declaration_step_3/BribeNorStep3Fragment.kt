/*
 * Drives the third step of a passenger declaration, where the traveller picks a direction
 * (entering or leaving), an origin or destination country, a transport type and, for one transport
 * id, a flight number and arrival date. Every answer is written into the declaration held by a
 * view model scoped to the declaration navigation graph, so the answers outlive this screen.
 * Country choices come back from a picker screen through the back-stack entry's saved state.
 * Transport types come from the dictionaries LiveData and reach the adapter through
 * configureDropdowns. refreshFields copies stored answers back into the views, while applyRegime
 * and updateFlightFields show or hide fields and clear answers that no longer apply.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_3

import app.bribenor.DeclarationStep3ValidateListener
import app.bribenor.TransportTypeAdapter as CurrencyAdapter
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.binding.DeclarationStep3Binding
import app.dispatch.DateSetListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.DialogArgsFactory as DictionaryPickerArgs
import selrenex.listeners.TextChangeListener
import timber.log.Timber
import app.seltero.RegimeType
import app.util.AppUtils
import app.util.NavigationHelper
import app.ui.listeners3.ValidationWatcher
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import java.util.Calendar

class BribeNorStep3Fragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; every later use goes through a safe call,
     * so callbacks that arrive after the view is gone do nothing.
     */
    @JvmField
    var binding: DeclarationStep3Binding? = null

    private var datePickerDialog: DatePickerDialog? = null
    /**
     * The direction applied last. selectEntering and selectLeaving read it before applyRegime
     * overwrites it, which tells them whether the direction really changed.
     */
    var migrationType: RegimeType = RegimeType.ENTERING


    /**
     * Adapter position of the selected transport type, or null when the stored id matches no list
     * item.
     */
    var lastChecked: Int? = null

    /**
     * Shared by every destination inside the declaration graph, so all steps edit the same
     * declaration.
     */
    val viewModel by navGraphViewModels<BribeNorViewModel>(R.id.passenger_declaration_graph)


    companion object {
        const val KEY_COUNTRY_FROM_REQUEST = 502
        const val KEY_COUNTRY_TO_REQUEST = 506
    }

    /**
     * Listens on the current back-stack entry's SavedStateHandle for picker results. Each result
     * first refreshes the non-country fields (refreshFields(false)), then shows the picked name
     * and stores the picked code.
     */
    override fun observeSavedStateKeys(baseViewModel: MainViewModel2) {
        super.observeSavedStateKeys(baseViewModel)

        NavigationHelper.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData>("KEY_MAIN_GROUP")
            ?.observe(
                viewLifecycleOwner, Observer { result ->
                    refreshFields(false)
                    // The text is set before the code is stored on purpose. The listener added by
                    // refreshFields(true) writes the displayed name into countryFrom, and the next
                    // line then replaces that name with the code.
                    binding?.textInputLayoutCountryFrom?.editText?.setText(result.name)
                    viewModel.declaration.countryFrom = result.code
                    // Drops the handled result, so a later getLiveData call for this key starts
                    // without it.
                    NavigationHelper.findNavController(this).currentBackStackEntry?.savedStateHandle?.remove<DictionaryData>("KEY_MAIN_GROUP")
                }
            )

        NavigationHelper.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData<DictionaryData>(
            "KEY_SUBGROUP"
        )
            ?.observe(
                viewLifecycleOwner, Observer { result ->
                    refreshFields(false)
                    // Same order as for the origin: the name goes into the field first and the
                    // code second, so the code is the value that remains in countryTo.
                    binding?.textInputLayoutCountryTo?.editText?.setText(result.name)
                    viewModel.declaration.countryTo = result.code
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root itself.
        binding = DeclarationStep3Binding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the date dialog so it does not outlive the view that created it.
        datePickerDialog?.dismiss()
        // The adapter lives as long as the fragment, so it is detached here, before the binding is
        // released.
        binding?.recyclerTransportTypes?.adapter = null
        binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entering hides the destination field, so its value is always cleared.
        fun selectEntering(currentBinding: DeclarationStep3Binding) {
            viewModel.declaration.countryTo = null
            AppUtils.setEditTextValue(currentBinding.textInputLayoutCountryTo, null)

            // migrationType still holds the old direction at this point. Only a real switch from
            // LEAVING also clears origin, arrival date and flight number; tapping Entering again
            // keeps them.
            if (migrationType == RegimeType.LEAVING) {
                viewModel.declaration.countryFrom = null
                AppUtils.setEditTextValue(currentBinding.textInputLayoutCountryFrom, null)
                viewModel.declaration.arrivalDate = null
                AppUtils.setEditTextValue(currentBinding.textInputlayoutArrivalDate, null)
                viewModel.declaration.flightNumber = null
                AppUtils.setEditTextValue(currentBinding.textInputLayoutFlightNumber, null)
            }
            applyRegime(RegimeType.ENTERING, true)
        }

        // Mirror of selectEntering. Leaving hides the origin field, and a switch from ENTERING
        // also clears destination, arrival date and flight number.
        fun selectLeaving(currentBinding: DeclarationStep3Binding) {
            viewModel.declaration.countryFrom = null
            AppUtils.setEditTextValue(currentBinding.textInputLayoutCountryFrom, null)

            if (migrationType == RegimeType.ENTERING) {
                viewModel.declaration.countryTo = null
                AppUtils.setEditTextValue(currentBinding.textInputLayoutCountryTo, null)
                viewModel.declaration.arrivalDate = null
                AppUtils.setEditTextValue(currentBinding.textInputlayoutArrivalDate, null)
                viewModel.declaration.flightNumber = null
                AppUtils.setEditTextValue(currentBinding.textInputLayoutFlightNumber, null)
            }
            applyRegime(RegimeType.LEAVING, true)
        }

        // Builds the picker list from the loaded countries, dropping null items and the item with
        // code "031". If the dictionaries are not loaded yet, it returns without opening anything.
        fun showCountryFromDialog() {
            val countries = viewModel.dictionaries.value?.countries
                ?.toMutableList()
                ?.filterNotNull()?.filter { it.code != "031" }
                ?: return

            val action = DictionaryPickerArgs.create(
                countries.toTypedArray(),
                KEY_COUNTRY_FROM_REQUEST
            )

            AppUtils.navigateSafely(this, action, null)
        }
        // Listeners are wired only while a binding exists, which onCreateView guarantees at this
        // point.
        binding?.let { currentBinding ->


            currentBinding.buttonBack.setOnClickListener {
                NavigationHelper.findNavController(this).popBackStack()
            }
            currentBinding.buttonNext.setOnClickListener(DeclarationStep3ValidateListener(this, currentBinding, 0))

            currentBinding.buttonEntering.setOnClickListener { selectEntering(currentBinding) }
            currentBinding.layoutLeaving.setOnClickListener { selectLeaving(currentBinding) }

            // Each tap toggles the transport list between shown and gone.
            currentBinding.layoutTransportType.setOnClickListener {
                currentBinding.recyclerTransportTypes.visibility =
                    if (currentBinding.recyclerTransportTypes.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Same list and filter as the origin picker; only the request key differs, so the
            // result can be told apart.
            fun showCountryToDialog() {
                val countries = viewModel.dictionaries.value?.countries
                    ?.toMutableList()
                    ?.filterNotNull()?.filter { it.code != "031" }
                    ?: return

                val action = DictionaryPickerArgs.create(
                    countries.toTypedArray(),
                    KEY_COUNTRY_TO_REQUEST
                )

                AppUtils.navigateSafely(this, action, null)
            }
            currentBinding.textInputlayoutArrivalDate.editText?.setOnClickListener {
            }

            currentBinding.textInputLayoutCountryFrom.editText?.setOnClickListener {
                showCountryFromDialog()
            }

            currentBinding.textInputLayoutCountryTo.editText?.setOnClickListener {
                showCountryToDialog()
            }
        }





        // Picker results are observed before the fields are restored below.
        observeSavedStateKeys(viewModel)
        (activity as MainActivity?)?.updateProgress(4, 6)
        // configureDropdowns runs for every dictionaries emission and puts the transport types
        // into the adapter.
        viewModel.dictionaries.observe(
            viewLifecycleOwner,
            Observer { dictionaries ->
                configureDropdowns(dictionaries)
            }
        )

        // true also restores the country names from the stored codes and attaches the country text
        // listeners.
        refreshFields(true)


        val calendar = Calendar.getInstance()

        // The dialog is initialised to the current date taken from this Calendar instance.
        val datePickerListener = DateSetListener(
            calendar, this, 5
        )
        datePickerDialog = DatePickerDialog(
            requireContext(), datePickerListener, calendar.get(
                Calendar.YEAR
            ), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )


    }

    /**
     * withCountries is false when called from a picker handler, which sets the country fields
     * itself.
     */
    private fun refreshFields(withCountries: Boolean) {
        val viewModel = viewModel


        binding?.let { currentBinding ->
            val countryToLayout = currentBinding.textInputLayoutCountryTo
            val countryFromLayout = currentBinding.textInputLayoutCountryFrom
            val arrivalDateLayout = currentBinding.textInputlayoutArrivalDate

            // The stored regime id is matched against the enum values and applied without the
            // recalculation flag. An unknown id leaves the current regime as it is.
            viewModel.declaration.regime?.let { regimeId ->
                RegimeType.values().find { it.id == regimeId }?.let { applyRegime(it, false) }
            }

            arrivalDateLayout.editText?.let {
                try {
                    // The text is set before the listener is attached, so restoring the value does
                    // not write it straight back.
                    it.setText(viewModel.declaration.arrivalDate)
                    it.addTextChangedListener(TextChangeListener { value ->
                        viewModel.declaration.arrivalDate = value
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            currentBinding.textInputLayoutFlightNumber.editText?.let {
                try {
                    it.setText(viewModel.declaration.flightNumber)
                    // Unlike the arrival date listener, this one ignores null values, so
                    // flightNumber keeps its last non-null text.
                    it.addTextChangedListener(TextChangeListener { value ->
                        if (value != null) {
                            viewModel.declaration.flightNumber = value
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            arrivalDateLayout.editText?.setText(viewModel.declaration.arrivalDate)


            if (withCountries) {
                countryFromLayout.editText?.let {

                    try {
                        // Looks up the display name by the stored code. A missing code or unloaded
                        // dictionaries yields null text.
                        it.setText(viewModel.dictionaries.value?.countries?.find { item ->
                            viewModel.declaration.countryFrom == item?.code
                        }?.name)

                        // This listener stores the displayed text, which is the country name. The
                        // picker handlers therefore assign the code after calling setText.
                        it.addTextChangedListener(TextChangeListener { value ->
                            if (value != null) {
                                viewModel.declaration.countryFrom = value
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                countryToLayout.editText?.let {
                    try {
                        it.setText(viewModel.dictionaries.value?.countries?.find { item ->
                            viewModel.declaration.countryTo == item?.code
                        }?.name)

                        it.addTextChangedListener(TextChangeListener { value ->
                            if (value != null) {
                                viewModel.declaration.countryTo = value
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Example: with items [id "1", id "3"] and a stored transportType of "3", index is 1,
            // lastChecked becomes 1, the flight fields are shown and item 1 is redrawn. With no
            // match, index is -1 and lastChecked becomes null.
            viewModel.dictionaries.value?.transportTypes?.let { transportTypes ->
                val transportType = transportTypes
                    .find { it?.id == viewModel.declaration.transportType }

                val index = transportTypes.indexOf(transportType)
                val position = index.takeIf { it != -1 }

                this.lastChecked = position

                Timber.d(lastChecked.toString())

                updateFlightFields(currentBinding, viewModel.declaration.transportType)

                adapter.notifyItemChanged(index)
            }

            // Both country fields get a ValidationWatcher tied to their own layout.
            listOf(
                countryFromLayout,
                countryToLayout,
            ).forEach { textInputLayout ->
                textInputLayout.editText?.let { editText ->
                    editText.addTextChangedListener(ValidationWatcher(textInputLayout, 8))

                }
            }
        }


    }

    /**
     * Records the regime in the declaration and in migrationType, then restyles both direction
     * options. Example: LEAVING sets the leaving image to full opacity and bold text, the entering
     * image to half opacity and medium text, hides origin and shows destination.
     */
    private fun applyRegime(regime: RegimeType, shouldRecalculate: Boolean) {
        binding?.let {
            val titleMigrationType =   it.textEntering
            val titleSendingType = it.textLeaving

            viewModel.declaration.regime = regime.id
            migrationType = regime
            it.imageLeaving.alpha = if (regime == RegimeType.LEAVING) 1f else 0.5f
            it.imageEntering.alpha = if (regime == RegimeType.ENTERING) 1f else 0.5f

            titleSendingType.setTextAppearance(
                if (regime == RegimeType.LEAVING) {
                    R.style.h6_bold
                } else {
                    R.style.h6_medium
                }
            )
            titleMigrationType.setTextAppearance(
                if (regime == RegimeType.ENTERING) {
                    R.style.h6_bold
                } else {
                    R.style.h6_medium
                }
            )
            listOf(
                titleSendingType, titleMigrationType
            ).forEach {
                // Set after setTextAppearance, so this size replaces whatever size the styles
                // apply.
                it.textSize = 16f
            }
            it.textInputLayoutCountryFrom.visibility = if (regime == RegimeType.LEAVING) View.GONE else View.VISIBLE
            it.textInputLayoutCountryTo.visibility = if (regime == RegimeType.ENTERING) View.GONE else View.VISIBLE
        }
        // Only user-initiated changes (shouldRecalculate true) that happen after transport, goods
        // or any currency quantity has been entered set the flag. This code only ever sets it to
        // true.
        if (shouldRecalculate && (viewModel.transport != null ||
                    viewModel.goodsList.isNotEmpty() ||
                    viewModel.currencyList.any { it.quantity != null })
        ) {
            viewModel.shouldRecalculateDueToDirectionChange = true
        }
    }

    /**
     * Runs on every dictionaries emission. It reattaches the shared adapter and installs a layout
     * manager with vertical scrolling disabled.
     */
    fun configureDropdowns(data: DictionaryListsData?) {

        val fragmentAdapter = adapter

        binding?.recyclerTransportTypes?.adapter = fragmentAdapter

        binding?.recyclerTransportTypes?.let {
            it.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        data?.let {
            // If there is no data or no transport list, the adapter keeps its current items.
            val transportTypes = it.transportTypes?.toMutableList() ?: return@let
            fragmentAdapter.setItems(transportTypes)
        }
    }

    /**
     * Created lazily, once per fragment, so the same adapter and its items survive view
     * recreation.
     */
    val adapter: CurrencyAdapter by lazy {
        CurrencyAdapter(false).apply {
            // On selection, the position and id are stored, the flight fields are updated, and the
            // whole list is then refreshed in a coroutine on the main dispatcher rather than
            // inside the callback.
            onTransportTypeSelected { position, data ->
                this@BribeNorStep3Fragment.lastChecked = position
                this@BribeNorStep3Fragment.viewModel.declaration.transportType = data.id
                this@BribeNorStep3Fragment.binding?.let { currentBinding ->
                    this@BribeNorStep3Fragment.updateFlightFields(currentBinding, data.id)
                }
                this@BribeNorStep3Fragment.lifecycleScope.launch(Dispatchers.Main) {
                    this@BribeNorStep3Fragment.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Only the transport id "3" shows the flight number and arrival date. Any other id, including
     * null, hides both fields and clears them in the declaration and in the views. Example:
     * switching from "3" to "1" clears a flight number that was already entered.
     */
    fun updateFlightFields(
        binding: DeclarationStep3Binding,
        selectedTransportTypeId: String?,
    ) {
        val isPlane = selectedTransportTypeId == "3"
        val arrivalDateLayout = binding.textInputlayoutArrivalDate
        val flightNumberLayout = binding.textInputLayoutFlightNumber

        val visibility = if (isPlane) View.VISIBLE else View.GONE

        flightNumberLayout.visibility = visibility
        arrivalDateLayout.visibility = visibility

        if (!isPlane) {
            viewModel.declaration.arrivalDate = null
            viewModel.declaration.flightNumber = null
            AppUtils.setEditTextValue(arrivalDateLayout, null)
            AppUtils.setEditTextValue(flightNumberLayout, null)
        }
    }

}
