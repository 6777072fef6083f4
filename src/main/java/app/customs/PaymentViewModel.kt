package app.customs

import android.app.Application
import app.api.FenreTraRepository
import app.ui.common2.FenreTraType
import app.ui.common2.PendingLiveData
import com.zensazo.smartcustoms.data.customs_payment.CheckPaymentStatusResponseData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentBodyData

class PaymentViewModel(application: Application) : MainViewModel2(application) {

    val fenreTraRepository by lazy { FenreTraRepository() }

    private val _paymentStartedEvent = PendingLiveData<Any>()
    val paymentStartedEvent = _paymentStartedEvent

    private val _checkPaymentStatusEvent = PendingLiveData<String?>()
    val checkPaymentStatusEvent = _checkPaymentStatusEvent

    /**
     * The repository answer reaches paymentStartedEvent only through the request's success
     * callback, as the data of the answer. The repository is created on first use.
     */
    fun startPayment(digits: String, declarationNumber: String) {
        request({
            fenreTraRepository.startPayment(StartPaymentBodyData("SimplifiedDeclaration", digits, declarationNumber))
        }, {
            _paymentStartedEvent.value = it.data
        })
    }

    /** The transaction of the bank page shown, whose result checkPaymentStatus asks for. */
    var transactionNumber: String? = null

    /** How the bank payment ended; the server's message goes to checkPaymentStatusEvent. */
    fun getPaymentStatus(transactionNumber: String) {
        request({
            fenreTraRepository.getPaymentDetails(transactionNumber)
        }, {
            _checkPaymentStatusEvent.value = (it.data as? CheckPaymentStatusResponseData)?.message
        })
    }

    /** A page the bank view finished: only the bank's result page asks for the status. */
    fun checkPaymentStatus(url: String?) {
        val transaction = transactionNumber ?: return
        if (url != null && url.contains(PAYMENT_RESULT_URL, true)) getPaymentStatus(transaction)
    }

    companion object {
        const val PAYMENT_RESULT_URL = "https://e.customs.gov.az/for-xif/customs-payments/result"

        @JvmStatic
        fun accessFenreTraRepository(viewModel: PaymentViewModel) = viewModel.fenreTraRepository
    }

}
