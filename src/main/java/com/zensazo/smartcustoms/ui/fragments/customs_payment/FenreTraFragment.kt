/*
 * Runs the customs payment screen. The user picks a payment type, enters a document number, and
 * either browses their own paged debts or searches debts by type and number. The view model is
 * scoped to the customs payment navigation graph, so its state outlives this fragment's view.
 * onViewCreated sets the listeners and calls onBaseViewModelReady, which starts one collector per
 * view-model flow on the view's lifecycle. Those collectors update the button, switch the list
 * adapter and react to refresh, reset and payment events. observeUserDebts owns the paged
 * user-debt collection and the load-state listener, and both survive view recreation.
 */
package com.zensazo.smartcustoms.ui.fragments.customs_payment

import app.payment.ui.SearchedDebtAdapter as CurrencyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.binding.CustomsPaymentBinding
import app.ui.common2.FenreTraType
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData
import app.ui.common2.ChangePasswordEvent as UiState
import app.payment.ui.NavigationEmitter
import app.util.getSavedStateValue
import app.util.hideKeyboard
import widget.setText
import extensions.setErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.payment.ui.CustomsDebtAdapter
import timber.log.Timber
import app.customs.MainViewModel2
import viewmodels.ButtonFunction
import app.customs.FenreTraViewModel
import viewmodels.DebtListType

class FenreTraFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and set to null in onDestroyView. Code that runs later checks it
     * before touching views.
     */
    private var binding: CustomsPaymentBinding? = null
    /**
     * Job that collects the paged user debts. It is cancelled and replaced on each refresh, so
     * only one collector feeds the adapter.
     */
    private var userDebtsJob: Job? = null
    /**
     * The load-state listener currently on the paging adapter. It is kept so it can be removed
     * with the view and added back for the next one.
     */
    private var userDebtsLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    // Scoped to the navigation graph's back stack entry
    private val fenreTraViewModel by navGraphViewModels<FenreTraViewModel>(R.id.customs_payment_graph)
    fun getViewModel(): FenreTraViewModel = fenreTraViewModel
    /**
     * Lazy, so each fragment instance creates the adapter once and the adapter keeps its list
     * across view recreation. A row click searches by that row's type name and document number.
     */
    private val recyclerViewSearchedDebtsAdapter by lazy {
        CurrencyAdapter { (typeName, documentNumber) ->
            fenreTraViewModel.searchDebts(typeName, documentNumber)
        }
    }
    private val recyclerViewUserDebtsPagingAdapter by lazy {
        // A debt without a number is searched with an empty document number.
        CustomsDebtAdapter { paymentType, debt ->
            fenreTraViewModel.searchDebts(paymentType.typeName, debt.no ?: "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomsPaymentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener reference stays in the field after removal, so onViewCreated can add it
        // back to the adapter for the next view.
        binding = null
        userDebtsLoadStateListener?.let { recyclerViewUserDebtsPagingAdapter.removeLoadStateListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { itBinding ->
            onBaseViewModelReady(fenreTraViewModel)
            setListeners(itBinding)
            // The load-state listener taken off with the old view is put back for this one.
            userDebtsLoadStateListener?.let { recyclerViewUserDebtsPagingAdapter.addLoadStateListener(it) }
        }
    }

    override fun onBaseViewModelReady(baseViewModel: MainViewModel2) {
        super.onBaseViewModelReady(baseViewModel)
        binding?.let { itBinding ->
            getSavedStateValue("KEY_CHOSEN_ITEM")?.observe(viewLifecycleOwner) { item ->
                val data = item as? DictionaryData
                if (data != null) {
                    Timber.d("Chosen item: ${data.shortName}")
                    val shortName = data.shortName ?: ""
                    // A short name that matches no FenreTraType name gives null. A null
                    // still counts as a change from an already selected type.
                    val paymentType = FenreTraType.values().firstOrNull { it.name == shortName }
                    // Changing the payment type resets the document number and the search mode
                    fenreTraViewModel.selectedPaymentType.update { currentType ->
                        if (currentType != paymentType) {
                            fenreTraViewModel.documentNumberState.update { null }
                            fenreTraViewModel.setButtonFunction(ButtonFunction.SEARCH)
                            fenreTraViewModel.setDebtListType(DebtListType.UserDebt)
                        }
                        paymentType
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Navigation events are handed to NavigationEmitter objects, each built with this
                // fragment and its own number. Collection lasts until the view is destroyed.
                fenreTraViewModel.navigateToPaymentDetails.collect(NavigationEmitter(this@FenreTraFragment, 1))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                fenreTraViewModel.navigateToAdvancePayment.collect(NavigationEmitter(this@FenreTraFragment, 0))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                fenreTraViewModel.submitButtonEnabled.collect { enabled ->
                    itBinding.buttonSubmit.isEnabled = enabled
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                fenreTraViewModel.submitButtonTextRes.collect { resourceInt ->
                    itBinding.buttonSubmit.text = getString(resourceInt).uppercase()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                fenreTraViewModel.selectedPaymentType.collect { paymentType ->
                    if (paymentType != null) {
                        itBinding.fenreTraLayout.setText(getString(paymentType.paymentName))
                        // A vehicle is found by its VIN code; every other type by its document.
                        when (paymentType) {
                            FenreTraType.VEHICLE -> itBinding.documentNumberLayout.setHint(getString(R.string.vin_kod))
                            else -> itBinding.documentNumberLayout.setHint(getString(R.string.document_label))
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                fenreTraViewModel.debtListType.collect { debtListType ->
                    itBinding.recyclerViewCustomsDebts.adapter =
                        if (debtListType == DebtListType.UserDebt) recyclerViewUserDebtsPagingAdapter
                        else recyclerViewSearchedDebtsAdapter
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                fenreTraViewModel.userDebtsRefresh.collect {
                    // Each refresh event restarts the user-debt collection and replaces its
                    // load-state listener.
                    observeUserDebts(itBinding)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                fenreTraViewModel.resetEvent.collect {
                    resetSearch(itBinding)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                fenreTraViewModel.searchedDebts.collect { debts ->
                    recyclerViewSearchedDebtsAdapter.submitList(debts)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                fenreTraViewModel.paymentCompleted.collect {
                    // After a payment, the paged user-debt list reloads from its source.
                    recyclerViewUserDebtsPagingAdapter.refresh()
                }
            }

        }
    }

    private fun setListeners(binding: CustomsPaymentBinding) {

        binding.fenreTraLayout.apply {
            editText?.setOnClickListener {
                // The payment type field is not typed into; a click navigates to
                // CustomsDialogOption.
                findNavController().navigate(CustomsDialogOption)
            }
        }

        binding.buttonSubmit.setOnClickListener {
            fenreTraViewModel.onSubmitClicked()
        }

        binding.documentNumberLayout.editText?.addTextChangedListener {
            // Every edit is copied into documentNumberState. A non-empty edit also puts the button
            // back into search mode, while clearing the field leaves the mode as it was.
            fenreTraViewModel.documentNumberState.value = it?.toString()
            if (it.isNullOrEmpty().not()) fenreTraViewModel.setButtonFunction(ButtonFunction.SEARCH)
        }

    }

    private fun resetSearch(binding: CustomsPaymentBinding) {
        clearFocusAndHideKeyboard(binding)
        // Clears any error shown on both fields.
        arrayOf(binding.fenreTraLayout, binding.documentNumberLayout).forEach {
            it.setErrorMessage(null)
        }
        // A reset returns the button to search mode and the list to the user's own debts.
        fenreTraViewModel.setButtonFunction(ButtonFunction.SEARCH)
        fenreTraViewModel.setDebtListType(DebtListType.UserDebt)
    }

    private fun observeUserDebts(binding: CustomsPaymentBinding) {
        // When logged out, no user-debt collection starts and no load-state listener is added.
        if (PreferenceUtils().isLoggedIn) {
            // Runs in the fragment's lifecycleScope, not the view's, so collection lasts until the
            // next refresh or until the fragment is destroyed.
            userDebtsJob?.cancel()
            userDebtsJob = lifecycleScope.launch(Dispatchers.IO) {
                // Each PagingData that userDebts emits replaces the previous one in the adapter.
                fenreTraViewModel.userDebts.collect {
                    recyclerViewUserDebtsPagingAdapter.submitData(it)
                }
            }

            // The previous listener is removed first so that repeated refreshes do not stack
            // listeners on the adapter.
            userDebtsLoadStateListener?.let { recyclerViewUserDebtsPagingAdapter.removeLoadStateListener(it) }
            val listener: (CombinedLoadStates) -> Unit = listener@{
                (fenreTraViewModel as MainViewModel2)._uiState.value =
                    if (it.refresh is LoadState.Loading) UiState.LOADING else UiState.NOT_LOADING
                // Reads the fragment's current binding, not the parameter, so a listener kept
                // across view recreation updates the new view and does nothing while there is
                // none.
                val binding = this.binding ?: return@listener
                // A failed refresh, or one that leaves zero rows, shows the empty text and hides
                // the list and its title. Otherwise the list is shown.
                when {
                    it.refresh is LoadState.Error -> setEmptyStateVisible(binding, true)
                    recyclerViewUserDebtsPagingAdapter.itemCount == 0 -> setEmptyStateVisible(binding, true)
                    else -> setEmptyStateVisible(binding, false)
                }
            }
            userDebtsLoadStateListener = listener
            recyclerViewUserDebtsPagingAdapter.addLoadStateListener(listener)
        }
    }

    private fun clearFocusAndHideKeyboard(binding: CustomsPaymentBinding) {
        arrayOf(binding.fenreTraLayout, binding.documentNumberLayout).forEach {
            it.clearFocus()
        }
        hideKeyboard(binding.root)
    }

    // Shows the empty text instead of the user debts list
    private fun setEmptyStateVisible(binding: CustomsPaymentBinding, isEmpty: Boolean) {
        // Exactly one of the empty text and the list is visible, and the title follows the list.
        binding.textViewEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.recyclerViewCustomsDebts.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.textViewUserDebtsTitle.visibility = if (!isEmpty) View.VISIBLE else View.GONE
    }


    companion object {
        // The static forms the shared callback classes call.
        /** The user-debts list's load state: loading shows the loading dialog, an error or no rows shows the empty text. */
        @JvmStatic fun updateLoadingState(target: FenreTraFragment, binding: CustomsPaymentBinding, states: androidx.paging.CombinedLoadStates) {
            (target.fenreTraViewModel as MainViewModel2)._uiState.value =
                if (states.refresh is LoadState.Loading) UiState.LOADING else UiState.NOT_LOADING
            // Applies the same rule as the listener in observeUserDebts, but uses the binding
            // passed in rather than the fragment's current one.
            target.setEmptyStateVisible(binding, states.refresh is LoadState.Error || target.recyclerViewUserDebtsPagingAdapter.itemCount == 0)
        }
        /** A debt row's search: the debts of its payment type and document number. */
        @JvmStatic fun searchDebtByNo(target: FenreTraFragment, type: FenreTraType, debt: CustomsPaymentsResponseData.CustomsDebt) =
            target.fenreTraViewModel.searchDebts(type.typeName, debt.no ?: "")
    }
}
