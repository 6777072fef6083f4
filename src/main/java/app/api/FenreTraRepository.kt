/*
 * Wraps the payment service calls for advance and regular customs payments. Each suspend method
 * passes its request body or type string to exactly one service call and returns what the
 * inherited toResponseResult makes of it. getUserCustomsPayments instead exposes customs debts as
 * a paged flow. The service object is fetched lazily on first use and is then shared by all
 * methods and by every paging source the Pager creates.
 */
package app.api

import androidx.paging.Pager
import androidx.paging.PagingConfig
import api.PaymentApi
import api.ApiServices
import app.dispatch2.MultiDispatcher
import app.payment.ui.CustomsDebtPagingSource
import com.zensazo.smartcustoms.data.customs_payment.AdvancePaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.StartAdvancePaymentBodyData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentBodyData

class FenreTraRepository : MultiDispatcher(10) {
    /**
     * ApiServices.fenreTraServices is read only on the first access through fenreTraServices.
     * Kotlin's default synchronized lazy mode means concurrent first calls still read it once per
     * repository.
     */
    private val fenreTraServicesDelegate: Lazy<PaymentApi> = lazy { ApiServices.fenreTraServices }
    private val fenreTraServices get() = fenreTraServicesDelegate.value

    suspend fun submitAdvancePaymentDetails(requestBody: AdvancePaymentDetailsBodyData) = toResponseResult(
        fenreTraServices.getAdvancePaymentDetails(requestBody)
    )

    suspend fun startAdvancePayment(requestBody: StartAdvancePaymentBodyData) = toResponseResult(
        fenreTraServices.startAdvancePayment(requestBody)
    )

    suspend fun submitPaymentDetails(requestBody: PaymentDetailsBodyData) = toResponseResult(
        fenreTraServices.getPaymentDetails(requestBody)
    )

    suspend fun checkPaymentDetails(requestBody: PaymentDetailsBodyData) = toResponseResult(
        fenreTraServices.getPaymentsByType(requestBody)
    )

    suspend fun startPayment(requestBody: StartPaymentBodyData) = toResponseResult(
        fenreTraServices.startPayment(requestBody)
    )

    suspend fun getPaymentDetails(paymentType: String) = toResponseResult(
        fenreTraServices.checkPaymentStatus(paymentType)
    )

    /**
     * Each call builds a separate Pager and flow with its own paging state. The factory makes a
     * fresh CustomsDebtPagingSource whenever the Pager needs one. Pages hold 10 items, and with
     * placeholders off only loaded items appear.
     */
    fun getUserCustomsPayments() = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            CustomsDebtPagingSource(fenreTraServices)
        }
    ).flow

    companion object {
        /** The lazy step of the repository's service, in the static form the lazy initializers call. */
        @JvmStatic fun wrapServices(repository: FenreTraRepository): PaymentApi = repository.fenreTraServices
    }
}
