/*
 * Shows the duties passed in the navigation arguments plus an appended total row, then collects a
 * code in six input cells. One DigitCellWatcher per cell calls back into the fragment, and the
 * confirm button calls submitDigits. When every cell is filled, submitDigits sends the joined text
 * to PaymentViewModel.startPayment. The overridden observeBaseViewModel then waits for a
 * StartPaymentResponseData with a non-blank URL and navigates to the payment web view.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentResponseData
import app.binding.PaymentCellsBinding
import duties.CurrencyAdapter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.ui.passengerpayment.DigitCellWatcher
import app.ui.passengerpayment.BribeNorPaymentFragmentArgs
import payment.PassengerDeclarationPaymentFragmentDirections
import app.customs.MainViewModel2
import app.customs.PaymentViewModel

class BribeNorPaymentFragment :
    BaseFragment() {

    private var _binding: PaymentCellsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: PaymentViewModel by viewModels()

    private val args: BribeNorPaymentFragmentArgs by navArgs()

    private val adapter by lazy { CurrencyAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentCellsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after the view exists, because the observer it adds is bound to
        // viewLifecycleOwner.
        observeBaseViewModel(viewModel)

        _binding?.run {
            textDeclarationPayment.text =
                getString(R.string.app_declaration_payment_text, args.declarationNumber)
        }
        // A mutable copy, so the total row can be appended without touching args.data.
        val paysList = args.data.toMutableList().apply {
            val totalAmount = getString(R.string.app_duties_tax_and_vat).run {
                trim()
            }
            var sum = 0.0
            // Null duty values count as zero.
            forEach { sum += it.value ?: 0.0 }
            val df =
                DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).apply {
                    roundingMode = RoundingMode.HALF_EVEN
                }.run {
                    format(sum)
                }.run {
                    toDoubleOrNull()
                }
            // Extra row carrying the rounded total of all duties
            add(DutyList(null, totalAmount, value = df))
        }

        _binding?.run {
            payRecyclerView.adapter = adapter
        }
        adapter.submitList(paysList)

        _binding?.run {
            confirmButton.setOnClickListener { submitDigits(this@BribeNorPaymentFragment) }
        }

        _binding?.run {
            // Each watcher receives the binding, this fragment and its cell's index, from 0 to 5.
            digit1.addTextChangedListener(DigitCellWatcher(this, this@BribeNorPaymentFragment, 0))
            digit2.addTextChangedListener(DigitCellWatcher(this, this@BribeNorPaymentFragment, 1))
            digit3.addTextChangedListener(DigitCellWatcher(this, this@BribeNorPaymentFragment, 2))
            digit4.addTextChangedListener(DigitCellWatcher(this, this@BribeNorPaymentFragment, 3))
            digit5.addTextChangedListener(DigitCellWatcher(this, this@BribeNorPaymentFragment, 4))
            digit6.addTextChangedListener(DigitCellWatcher(this, this@BribeNorPaymentFragment, 5))
        }
    }

    /**
     * Returns true only if every child of digitsLayout is an EditText with non-blank text. A child
     * of any other type makes it false, and it also returns false once the view is gone.
     */
    private fun isAllDigitsFilled(): Boolean {
        _binding?.run {
            return digitsLayout.children
                .all { (it as? EditText)?.text?.isNotBlank() == true }
        }
        return false
    }

    /**
     * Public so code outside the fragment, including the companion helper, can refresh the button.
     * It sets both isClickable and isEnabled so the button looks and acts disabled.
     */
    fun updateConfirmButton() {
        _binding?.run {
            val allDigitsFilled = isAllDigitsFilled()
            confirmButton.isClickable = allDigitsFilled
            confirmButton.isEnabled = allDigitsFilled
        }
    }

    /**
     * Joins the cell texts in layout order, and any child that is not a TextView adds "". Returns
     * "" when the binding is null.
     */
    private val allDigits
        get() = _binding?.run {
            digitsLayout.children
                .map { (it as? TextView)?.text?.toString() ?: "" }
                .reduce { acc, digit -> acc + digit }
        } ?: ""

    companion object {
        fun updateConfirmButton(fragment: BribeNorPaymentFragment) = fragment.updateConfirmButton()

        /** The confirm click: starts the payment once every cell holds a digit, else tells so. */
        fun submitDigits(fragment: BribeNorPaymentFragment) = with(fragment) {
            when {
                isAllDigitsFilled() -> {
                    // Sends the joined cell text together with the declaration number from the
                    // arguments.
                    viewModel.startPayment(allDigits, args.declarationNumber)
                }
                else -> {
                    Toast.makeText(
                        context,
                        getString(R.string.app_entered_card_valid),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)
        viewModel.paymentStartedEvent.observe(viewLifecycleOwner) { event ->
            val model = event as? StartPaymentResponseData ?: return@observe
            val url = model.url.orEmpty()
            // With a blank URL nothing happens. A null transaction number is passed on as "".
            if (url.isNotBlank() && url.isNotEmpty()) {
                findNavController().navigate(
                    PassengerDeclarationPaymentFragmentDirections.actionBribeNorPaymentFragmentToBribeNorPaymentWebViewFragment(
                        url = url, transactionNo = model.transactionNumber.orEmpty()
                    )
                )
            }
        }
    }
}
