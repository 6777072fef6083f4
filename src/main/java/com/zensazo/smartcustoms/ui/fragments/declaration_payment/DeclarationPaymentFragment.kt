/*
 * Shows a declaration's debts plus a computed total row, and collects a code typed into six digit
 * fields before starting a payment. onViewCreated fills the list from the navigation arguments and
 * gives each digit field a watcher that re-evaluates the pay button. It also wires the pay button
 * to submitPayment. The view model's payment-started event then navigates to a web view with the
 * returned URL and transaction number. Digits are read from the children of digitsLinearLayout, so
 * whatever that layout contains decides what counts as the code.
 */
package com.zensazo.smartcustoms.ui.fragments.declaration_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.customs_payment.Debt
import app.binding.PaymentCellsBinding
import app.payment2.PaymentDebtAdapter as CurrencyAdapter
import app.util.navigateSafely
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentResponseData
import declarationpayment.DeclarationPaymentToWebViewAction
import declarationpayment.DeclarationPaymentFragmentArgs
import declarationpayment.EventObserver
import declarationpayment.PaymentTextWatcher
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.customs.MainViewModel2
import app.customs.PaymentViewModel

class DeclarationPaymentFragment : BaseFragment() {

    /**
     * Lives only between onCreateView and onDestroyView; it is nulled so the destroyed view is not
     * held.
     */
    private var binding: PaymentCellsBinding? = null

    private val args: DeclarationPaymentFragmentArgs by navArgs()

    private val viewModel: PaymentViewModel by viewModels()

    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    private val adapter by lazy { CurrencyAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PaymentCellsBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)

        binding?.declarationNumberTextView?.text = getString(R.string.declaration_num, args.declarationNumber)

        val paymentDetails = args.paymentDetails
        // When the arguments carry no debts, the adapter is never attached and no list is shown.
        val customDebts = paymentDetails.debts?.toMutableList()
        if (customDebts != null) {
            val totalAmount = getString(R.string.total_amount).trim()
            val format = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            format.roundingMode = RoundingMode.HALF_EVEN
            val formattedValue = format.format(customDebts.sumOf { it?.amount ?: 0.0 })
            // The total is appended as the last row, after the real debts, using the trimmed label
            // and a null first field.
            customDebts.add(Debt(null, totalAmount, formattedValue.toDoubleOrNull()))
            binding?.recyclerView?.adapter = adapter
            adapter.setItems(customDebts)
        }

        // Each field gets its own watcher, and every change re-runs updatePayButtonState.
        binding?.digit1?.addTextChangedListener(PaymentTextWatcher(binding) { updatePayButtonState() })
        binding?.digit2?.addTextChangedListener(PaymentTextWatcher(binding) { updatePayButtonState() })
        binding?.digit3?.addTextChangedListener(PaymentTextWatcher(binding) { updatePayButtonState() })
        binding?.digit4?.addTextChangedListener(PaymentTextWatcher(binding) { updatePayButtonState() })
        binding?.digit5?.addTextChangedListener(PaymentTextWatcher(binding) { updatePayButtonState() })
        binding?.digit6?.addTextChangedListener(PaymentTextWatcher(binding) { updatePayButtonState() })

        binding?.payBtn?.setOnClickListener { submitPayment() }
    }

    private fun submitPayment() {
        // Only a fully filled code is sent, as one concatenated string together with the
        // declaration number.
        if (isAllDigitsFilled()) viewModel.startPayment(getAllDigits(), args.declarationNumber)
        else Toast.makeText(context, getString(R.string.pin_code_digits_should_be_filled), Toast.LENGTH_SHORT).show()
    }

    private fun getAllDigits(): String {
        // Joins the text of each child in order; a child that is not a TextView adds "". Without a
        // binding the result is "".
        return binding?.digitsLinearLayout?.children?.map { (it as? TextView)?.text?.toString().orEmpty() }?.reduce { acc, digit ->
            acc + digit
        } ?: ""
    }

    private fun isAllDigitsFilled(): Boolean {
        // A child that is not an EditText, or one holding only whitespace, counts as unfilled and
        // makes the result false.
        val digitsLinearLayout = binding?.digitsLinearLayout ?: return false
        digitsLinearLayout.children.forEach { if ((it as? EditText)?.text.isNullOrBlank()) return false }
        return true
    }

    private fun updatePayButtonState() {
        binding?.payBtn?.apply {
            val allDigitsFilled = isAllDigitsFilled()
            // Both flags follow the same check, so the button neither reacts to clicks nor looks
            // active until all digits are filled.
            isClickable = allDigitsFilled
            isEnabled = allDigitsFilled
        }
    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        viewModel.paymentStartedEvent.observe(viewLifecycleOwner, EventObserver<Any> {
            // A started payment opens its bank page.
            val response = it as? StartPaymentResponseData
            // Navigation happens only when a URL is present; a missing transaction number is
            // passed as "".
            if (response?.url != null) {
                navigateSafely(DeclarationPaymentToWebViewAction(response.url, response.transactionNumber.orEmpty()), null)
            }
        })
    }

    /**
     * The back action uses NavigationHelper's navigateUp, so it returns to the previous
     * destination.
     */
    companion object {
        /** The screen's back click, in the static form the shared click handler calls. */
        @JvmStatic fun handleClick(target: DeclarationPaymentFragment) { app.util.NavigationHelper.findNavController(target).navigateUp() }
    }
}
