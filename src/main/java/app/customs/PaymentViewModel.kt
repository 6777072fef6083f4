package app.customs

import android.app.Application
import app.api.FenreTraRepository
import app.ui.common2.FenreTraType
import app.ui.common2.PendingLiveData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentBodyData

class PaymentViewModel(application: Application) : MainViewModel2(application) {

    val fenreTraRepository by lazy { FenreTraRepository() }

    private val _paymentStartedEvent = PendingLiveData<Any>()
    val paymentStartedEvent = _paymentStartedEvent

    private val _checkPaymentStatusEvent = PendingLiveData<Any>()
    val checkPaymentStatusEvent = _checkPaymentStatusEvent

    /**
     * The repository answer reaches paymentStartedEvent only through the request's success
     * callback, as the data of the answer. The repository is created on first use.
     */
    fun startPayment(digits: String, declarationNumber: String) {
        request({
            fenreTraRepository.startPayment(StartPaymentBodyData(FenreTraType.DECLARATION.typeName, digits, declarationNumber))
        }, {
            _paymentStartedEvent.value = it.data
        })
    }

    companion object {
        @JvmStatic
        fun accessFenreTraRepository(viewModel: PaymentViewModel) = viewModel.fenreTraRepository
    }

}
