/*
 * Shows one payment before it starts: a toolbar title chosen by payment type, a declaration or
 * taxpayer line, the list of debts with a total row appended, and six digit cells. The payment
 * type name and declaration number come from navigation arguments. The debts and the payment start
 * go through the view model shared across the payment graph. The continue button calls
 * startPayment only when every digit cell is filled, and a response with a URL emitted on
 * navigateToPaymentWebView leads on to the web view screen.
 */
package com.zensazo.smartcustoms.ui.fragments.customs_payment_details

import app.payment2.PaymentDebtAdapter as CurrencyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import app.payment2.ActionToFenreTraWebViewFragment
import app.util.navigateSafely
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zensazo.smartcustoms.data.customs_payment.Debt
import app.ui.common2.FenreTraType
import app.binding.PaymentCellsBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch
import app.payment2.CellTextWatcher
import app.payment2.FenreTraDetailsFragmentArgs
import app.customs.FenreTraViewModel
import app.customs.MainViewModel2

class FenreTraDetailsFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a null check.
     */
    var binding: PaymentCellsBinding? = null

    // Shared with the debts screen through the graph's back stack entry.
    internal val fenreTraViewModel: FenreTraViewModel by navGraphViewModels(R.id.customs_payment_graph)

    /**
     * Supplies paymentTypeName and declarationNumber, which are read both for display and for
     * startPayment.
     */
    private val args: FenreTraDetailsFragmentArgs by navArgs()

    /**
     * One adapter per fragment instance, reattached to the recycler on each new view.
     */
    private val adapter: CurrencyAdapter by lazy { CurrencyAdapter() }

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)
        // This collector is tied to the view's lifecycleScope, so it stops at onDestroyView and
        // a new one starts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The bank page of the started payment opens in the web view.
            fenreTraViewModel.navigateToPaymentWebView.collect { response ->
                if (response?.url != null) {
                    // Only emissions with a non-null URL reach this call, and the transaction
                    // number is passed on as text.
                    navigateSafely(ActionToFenreTraWebViewFragment(response.url, response.transactionNumber.toString()), null)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutBinding = PaymentCellsBinding.inflate(inflater, container, false)
        binding = layoutBinding
        return layoutBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that later calls such as updateConfirmButton do nothing once the view is
        // gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the binding is checked, so the collector starts on every view creation.
        observeBaseViewModel(fenreTraViewModel)
        binding?.let { binding ->
            with(binding) {

                // The title follows the position of the payment type in FenreTraType
                toolbarTitle.text = when (FenreTraType.values().first { it.typeName.equals(args.paymentTypeName, true) }.ordinal) {
                    0 -> getString(R.string.pay_title_customs)
                    1 -> getString(R.string.pay_title_vehicle)
                    2 -> getString(R.string.pay_title_penalty)
                    3 -> getString(R.string.pay_title_excise)
                    4 -> getString(R.string.pay_title_postal)
                    5 -> getString(R.string.pay_title_passenger)
                    6 -> getString(R.string.pay_title_recycling)
                    7 -> getString(R.string.pay_title_customs)
                    // The type at ordinal 8 leaves the title empty. the lookup throws if
                    // paymentTypeName is not a constant name.
                    8 -> null
                    else -> throw NoWhenBranchMatchedException()
                }

                // The comparison is case-sensitive, unlike the title lookup. Only the exact
                // advance type name gets the taxpayer label followed by a colon and the number;
                // every other type formats the number into the document string.
                declarationInfo.text = if (
                    (args.paymentTypeName == FenreTraType.ADVANCE.typeName)
                ) "${getString(R.string.pay_advance_taxpayer)}: ${args.declarationNumber}"
                else getString(R.string.pay_document_number, args.declarationNumber)

                // The details are read once from the current value, not collected, so later
                // changes do not refresh the list. With no value or null debts, no list is loaded.
                fenreTraViewModel.paymentDetails.value?.let {
                    it.debts?.let { debts ->
                        val list = ArrayList(debts)
                        val typeName = getString(R.string.pay_total).trim()
                        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                        // Null debts and null amounts count as zero. For amounts 12.3 and 4.456
                        // the sum 16.756 formats as "16.76".
                        val totalDebt = list.sumOf { debt -> debt?.amount ?: 0.0 }
                        df.roundingMode = RoundingMode.HALF_EVEN
                        val formatedTotalDebt = df.format(totalDebt)
                        // The total is appended as the last row, with a null first field and the
                        // trimmed total label as its name.
                        list.add(Debt(null, typeName, formatedTotalDebt.toDoubleOrNull()))
                        recyclerSequentalPayment.adapter = adapter
                        adapter.load(list)
                    }
                }
            }
        }

        binding?.apply {
            // Each cell gets its own watcher carrying its position, from 0 for the first cell to 5
            // for the sixth.
            firstCell.addTextChangedListener(CellTextWatcher(this, this@FenreTraDetailsFragment, 0))
            secondCell.addTextChangedListener(CellTextWatcher(this, this@FenreTraDetailsFragment, 1))
            thirdCell.addTextChangedListener(CellTextWatcher(this, this@FenreTraDetailsFragment, 2))
            fourthCell.addTextChangedListener(CellTextWatcher(this, this@FenreTraDetailsFragment, 3))
            fifthCell.addTextChangedListener(CellTextWatcher(this, this@FenreTraDetailsFragment, 4))
            sixthCell.addTextChangedListener(CellTextWatcher(this, this@FenreTraDetailsFragment, 5))
        }
        binding?.apply {
            continuePayment.setOnClickListener {
                onContinueClicked()
            }
        }
    }

    /**
     * The digits are sent together with the type name and the declaration number. Any move to the
     * web view then comes only through the collector started in observeBaseViewModel.
     */
    private fun onContinueClicked() {
        if (isAllDigitsFilled()) {
            // An advance payment sends the chosen advance items with the digits.
            val viewModel = fenreTraViewModel
            val paymentTypeName = args.paymentTypeName
            val allDigits = getAllDigits()
            val declarationNumber = args.declarationNumber
            viewModel.startPayment(paymentTypeName, allDigits, declarationNumber)
            return
        }
        Toast.makeText(context, getString(R.string.passenger_fill_required_fields), Toast.LENGTH_SHORT).show()
    }

    internal fun updateConfirmButton() {
        binding?.let { binding ->
            val hasAllDigits = isAllDigitsFilled()
            // Clickable and enabled are set together from one check, so both match the cells' fill
            // state at the time of the call.
            binding.continuePayment.isClickable = hasAllDigits
            binding.continuePayment.isEnabled = hasAllDigits
        }
    }

    private fun getAllDigits(): String {
        // Joins the children's texts in layout order, so cells holding 1 to 6 give "123456". A
        // child that is not a TextView adds nothing.
        return binding?.digits?.children?.map { (it as? TextView)?.text?.toString() ?: "" }
            ?.reduce { acc, s -> acc.plus(s) } ?: ""
    }

    private fun isAllDigitsFilled(): Boolean {
        // The elvis branch runs only when binding or digits is null, because forEach otherwise
        // returns Unit. A child that is not an EditText, or any blank cell, also returns false.
        binding?.digits?.children?.forEach {
            with(it as? EditText ?: kotlin.run { return false }) {
                if (text.isNullOrBlank())
                    return false
            }
        } ?: return false
        return true
    }

    companion object {
        /** The screen's back click, in the static form the shared click handler calls. */
        @JvmStatic fun handleClick(target: FenreTraDetailsFragment) { app.util.NavigationHelper.findNavController(target).navigateUp() }
    }
}
