package payment

import app.ui.passengerpayment.PaymentToWebViewAction

/** Where the passenger declaration payment screen goes: the bank page of the payment started. */
object PassengerDeclarationPaymentFragmentDirections {
    fun actionBribeNorPaymentFragmentToBribeNorPaymentWebViewFragment(url: String, transactionNo: String = "") =
        PaymentToWebViewAction(url, transactionNo)
}
