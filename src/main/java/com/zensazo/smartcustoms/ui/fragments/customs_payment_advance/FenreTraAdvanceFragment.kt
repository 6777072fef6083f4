/*
 * Lists advance payment groups as checkboxes, each with an amount field, and records the checked
 * ones with their amounts in the payment graph's shared view model, keyed by item code.
 * onCreateView checks every required child view before it builds the binding. onViewCreated then
 * starts three view-bound collectors, attaches the adapter and wires the confirm button to request
 * advance payment details. bindAdvanceItem binds one row: it restores the row's checked state and
 * amount from the selected-payments map and sends later checkbox changes to
 * onAdvanceItemCheckedChanged. The binding exists only between onCreateView and onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.customs_payment_advance

import app.ui.adapter.BindingListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import app.fenretra.advance.FenreTraAdvanceCollector
import com.zensazo.smartcustoms.data.customs_payment.customs_payment_recycler.FenreTraAdvanceData
import com.google.android.material.button.MaterialButton
import app.binding.FenreTraAdvanceBinding
import app.binding.ItemFenreTraAdvanceCheckboxBinding
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.passenger.LazyInitializer
import timber.log.Timber
import app.util.AppUtils
import app.customs.FenreTraViewModel
import app.customs.MainViewModel2
import watchers.AmountTextWatcher

class FenreTraAdvanceFragment : BaseFragment() {

    /**
     * Non-null only while the view exists: it is set in onCreateView and cleared in onDestroyView,
     * so code that reads it after that sees null.
     */
    @JvmField var binding: FenreTraAdvanceBinding? = null

    /**
     * Shared with the debts screen through the payment graph's back stack entry, so the advance
     * groups the debts screen searched are the ones listed here.
     */
    internal val fenreTraViewModel: FenreTraViewModel by navGraphViewModels(R.id.customs_payment_graph)

    /**
     * Created on first access and kept for the fragment's lifetime, so the same adapter instance
     * is reattached when the view is recreated.
     */
    internal val recyclerViewAdapter by lazy { LazyInitializer(6, this).invoke() as BindingListAdapter }

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)

        // The view lifecycle scope cancels all three collectors at onDestroyView. The next view
        // launches new ones when observeBaseViewModel is called again.
        val scope = viewLifecycleOwner.lifecycleScope
        // Three collectors are launched, each built from this fragment and a distinct index of 0,
        // 1 or 2.
        scope.launch(block = FenreTraAdvanceCollector(this, 0))
        scope.launch(block = FenreTraAdvanceCollector(this, 1))
        scope.launch(block = FenreTraAdvanceCollector(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.customs_payment_advance_fragment, container, false)
        // Every required child is looked up in turn; the first missing one is reported by its id
        var missingId = R.id.advanceConfirmButton
        val confirmButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.advanceConfirmButton)
        if (confirmButton != null) {
            missingId = R.id.advanceGuideline
            // The guideline and the two label views are only checked for presence; the binding
            // does not keep them.
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.advanceGuideline) != null) {
                missingId = R.id.advanceRecyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.advanceRecyclerView)
                if (recyclerView != null) {
                    missingId = R.id.advanceCompanyNameText
                    val firstTextView = ViewBindings.findChildViewById<TextView>(view, R.id.advanceCompanyNameText)
                    if (firstTextView != null) {
                        missingId = R.id.advanceCompanyNameLabel
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.advanceCompanyNameLabel) != null) {
                            missingId = R.id.advanceTitleText
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.advanceTitleText) != null) {
                                missingId = R.id.advanceVoenText
                                val secondTextView = ViewBindings.findChildViewById<TextView>(view, R.id.advanceVoenText)
                                if (secondTextView != null) {
                                    missingId = R.id.advanceVoenLabel
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.advanceVoenLabel) != null) {
                                        // The cast requires the inflated root to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        val layoutBinding = FenreTraAdvanceBinding(
                                            view as ConstraintLayout,
                                            confirmButton,
                                            recyclerView,
                                            firstTextView,
                                            secondTextView
                                        )
                                        binding = layoutBinding
                                        return layoutBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if advanceTitleText is absent, missingId
        // still holds its id and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is observed and the adapter attached only when onCreateView produced a
        // binding.
        binding?.let { layoutBinding ->
            observeBaseViewModel(fenreTraViewModel)
            layoutBinding.recyclerView.adapter = recyclerViewAdapter

            binding?.apply {
                confirmButton.setOnClickListener {
                    // Each press asks the shared view model for advance payment details and
                    // changes no local state.
                    fenreTraViewModel.getAdvancePaymentDetails()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    /**
     * Matches by substring in the order shown, so text containing both markers gets the first
     * localized string. Null gives an empty string, and any other text is returned unchanged.
     */
    fun localizeStatusText(statusText: String?): String {
        if (statusText == null) return ""

        return when {
            statusText.contains("Dgk") -> getString(R.string.pay_advance_status_dgk)
            statusText.contains("Aztr") -> getString(R.string.pay_advance_status_aztr)
            else -> statusText
        }
    }

    /**
     * Called from the checkbox listener that bindAdvanceItem installs. The view model's map is
     * what bindAdvanceItem later restores rows from.
     */
    private fun onAdvanceItemCheckedChanged(
        data: FenreTraAdvanceData.FenreTraAdvanceItemData,
        itemBinding: ItemFenreTraAdvanceCheckboxBinding,
        isChecked: Boolean
    ) {
        if (isChecked) {
            val editText = itemBinding.amountInputLayout.editText
            // The amount is read from the row's field when the box is checked: "12.5" gives 12.5,
            // while blank or non-numeric text gives a null amount.
            fenreTraViewModel.addAdvancePaymentItem(
                data.copy(amount = editText?.text.toString().toDoubleOrNull())
            )
        } else {
            // update reruns the lambda if the state changes concurrently, so the log lines may
            // repeat. Removing a code that is not in the map leaves the map unchanged.
            fenreTraViewModel.mutableSelectedPayments.update { selectedPayments ->
                Timber.d("Removing advance payment item: $data")
                val updatedPayments = selectedPayments.toMutableMap()
                updatedPayments.remove(data.code)
                Timber.d("Updated selected payments: ${updatedPayments.values}")
                updatedPayments
            }
        }
        // The amount field is shown only for checked rows, which matches the visibility
        // bindAdvanceItem sets when it rebinds.
        itemBinding.amountInputLayout.visibility = if (!isChecked) View.GONE else View.VISIBLE
    }

    companion object {
        /** The screen's back click, in the static form the shared click handler calls. */
        @JvmStatic fun getViewModel(fragment: FenreTraAdvanceFragment) = fragment.fenreTraViewModel
        /**
         * Like getViewModel above, this exposes an internal property through a static call.
         */
        @JvmStatic fun getAdvanceAdapter(fragment: FenreTraAdvanceFragment) = fragment.recyclerViewAdapter
        @JvmStatic fun handleClick(target: FenreTraAdvanceFragment) { app.util.NavigationHelper.findNavController(target).navigateUp() }
        /**
         * Rebinds a row that may be recycled, so the order of the steps below matters.
         */
        @JvmStatic
        fun bindAdvanceItem(
            data: FenreTraAdvanceData.FenreTraAdvanceItemData,
            fragment: FenreTraAdvanceFragment,
            itemBinding: ItemFenreTraAdvanceCheckboxBinding
        ) {
            val checkbox = itemBinding.checkbox
            val selectedItem = fragment.fenreTraViewModel.selectedPayments.value[data.code]
            val amountInputLayout = itemBinding.amountInputLayout
            // The previous watcher is detached first so that setting the restored amount does not
            // fire a watcher created for another item.
            amountInputLayout.editText?.let { editText ->
                (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
            }
            AppUtils.setInputText(amountInputLayout, selectedItem?.amount?.toString())
            // Clearing the listener before setting isChecked keeps the rebind from adding or
            // removing a selection.
            checkbox.setOnCheckedChangeListener(null)
            // A row is checked exactly when its code is in the selected map.
            checkbox.isChecked = selectedItem != null
            amountInputLayout.visibility = if (selectedItem == null) View.GONE else View.VISIBLE
            // For example, code A1 and name Fee show as "A1 - Fee".
            checkbox.text = "${data.code} - ${data.name}"
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                fragment.onAdvanceItemCheckedChanged(data, itemBinding, isChecked)
            }
            // The new watcher is stored in the tag so the next rebind of this row can remove it.
            amountInputLayout.editText?.let { editText ->
                val watcher = AmountTextWatcher(3, fragment, data)
                editText.addTextChangedListener(watcher)
                editText.tag = watcher
            }
        }
    }
}
