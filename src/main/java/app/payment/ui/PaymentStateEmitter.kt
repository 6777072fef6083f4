/*
 * Applies each emitted value to the payment screen: debt type swaps the list adapter, payment type
 * fills the type field and document hint, and button function sets the pay button's label and
 * click handler. The kind picks the cast, so a value of the wrong type throws ClassCastException.
 * The debt-type and button-function branches switch on ordinal and throw
 * NoWhenBranchMatchedException for any ordinal other than 0 or 1.
 */
package app.payment.ui

import app.binding.Holder
import app.customs.ButtonFunction
import app.customs.DebtType
import app.logging.AppLog
import app.ui.common2.FenreTraType
import app.util.setText
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.FlowCollector

// kind 0 handles the debt type, 1 the payment type and any other kind the button function.
class PaymentStateEmitter(
    val kind: Int,
    val fragment: FenreTraFragment,
    val paymentBinding: Holder
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when (kind) {
            0 -> {
                val debtType = value as DebtType
                AppLog.log("Debt type: $debtType")

                when (debtType.ordinal) {
                    0 -> {
                        // Ordinal 0 sets the user-debts adapter and then calls loadUserDebts;
                        // ordinal 1 only swaps in the searched-debts adapter and loads nothing
                        // here.
                        paymentBinding.recyclerView.adapter = FenreTraFragment.getUserDebtsAdapter(fragment)
                        FenreTraFragment.loadUserDebts(fragment, paymentBinding)
                    }

                    1 -> {
                        paymentBinding.recyclerView.adapter = FenreTraFragment.getSearchedDebtsAdapter(fragment)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // A null payment type is ignored, leaving both fields as they were.
                val paymentType = value as FenreTraType?
                if (paymentType != null) {
                    val paymentTypeLayout = paymentBinding.textInputLayoutPaymentType
                    val documentNumberLayout = paymentBinding.textInputLayoutDocumentNumber
                    paymentTypeLayout.setText(fragment.getString(paymentType.paymentName))

                    // Only a mapped value of 1 gives the document_label hint; every other result
                    // gives the vin_kod hint.
                    when (PaymentTypeSwitchMap.map[paymentType.ordinal]) {
                        1 -> {
                            documentNumberLayout.setHint(fragment.getString(R.string.document_label))
                        }
                        else -> {
                            documentNumberLayout.setHint(fragment.getString(R.string.vin_kod))
                        }
                    }

                }
            }
            else -> {
                val buttonFunction = value as ButtonFunction
                AppLog.log("Button function: ${buttonFunction.name}")

                val button: MaterialButton = paymentBinding.buttonPay
                button.setText(fragment.getString(buttonFunction.buttonText))
                when (buttonFunction.ordinal) {
                    0 -> {
                        // Each emission installs a new listener that replaces the previous one,
                        // with its kind following the ordinal.
                        button.setOnClickListener(PayButtonClickListener(0, fragment, paymentBinding))
                    }
                    1 -> {
                        button.setOnClickListener(PayButtonClickListener(1, fragment, paymentBinding))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
