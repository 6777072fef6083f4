package app.customs

import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.e_queue.CompletePaymentData

/**
 * The success step of an e-queue request, as the callbacks start it: kind 4 publishes the booking's
 * bank-page address (then clears it, as getPaymentUrl does); other kinds publish nothing.
 */
class EQueueFetchCoroutine(
    private val vm: ElectronQueueViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(success: ApiSuccess<*>) {
        if (kind == 4) {
            vm.paymentUrlMutable.value = (success.data as? CompletePaymentData)?.url
            vm.paymentUrlMutable.value = null
        }
    }
}
