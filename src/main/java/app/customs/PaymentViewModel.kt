package app.customs

import android.app.Application
import app.api.FenreTraRepository
import app.ui.common2.PendingLiveData

class PaymentViewModel(application: Application) : AppViewModel(application) {

    private val fenreTraRepository by lazy { FenreTraRepository() }

    private val _paymentStartedEvent = PendingLiveData<Any>()
    val paymentStartedEvent = _paymentStartedEvent

    private val _checkPaymentStatusEvent = PendingLiveData<Any>()
    val checkPaymentStatusEvent = _checkPaymentStatusEvent

    /**
     * The repository answer reaches paymentStartedEvent only through the makeApiCall success
     * callback. The repository is created on first use.
     */
    fun startPayment(digits: String, declarationNumber: String) {
        makeApiCall({
            fenreTraRepository.startPayment(digits, declarationNumber)
        }, {
            _paymentStartedEvent.value = it
        })
    }

}
