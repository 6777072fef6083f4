/*
 * Retrofit declarations for customs payments: listing, details for regular and advance payments,
 * starting either kind, and checking a transaction's status. Both start calls return
 * StartPaymentResponseData and both detail calls return PaymentDetailsResponseData. Answers come
 * wrapped in BaseResponseData.
 */
package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.customs_payment.AdvancePaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.CheckPaymentStatusResponseData
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import com.zensazo.smartcustoms.data.customs_payment.StartAdvancePaymentBodyData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentBodyData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    @POST("api/v1/customs-payment/advance/details")
    suspend fun getAdvancePaymentDetails(@Body body: AdvancePaymentDetailsBodyData?): Response<BaseResponseData<PaymentDetailsResponseData?, ExceptionData?>>

    /**
     * The transaction number is a path segment, so a null value makes Retrofit throw before
     * anything is sent.
     */
    @GET("api/v1/customs-payment/check-payment/{transactionNumber}")
    suspend fun checkPaymentStatus(@Path("transactionNumber") transactionNumber: String?): Response<BaseResponseData<CheckPaymentStatusResponseData?, ExceptionData?>>

    @POST("api/v1/customs-payment/details")
    suspend fun getPaymentDetails(@Body body: PaymentDetailsBodyData?): Response<BaseResponseData<PaymentDetailsResponseData?, ExceptionData?>>

    /**
     * Takes the same PaymentDetailsBodyData as getPaymentDetails but returns the list type that
     * getPayments returns.
     */
    @POST("api/v1/customs-payment/by-type")
    suspend fun getPaymentsByType(@Body body: PaymentDetailsBodyData?): Response<BaseResponseData<CustomsPaymentsResponseData?, ExceptionData?>>

    /**
     * Paging here uses query parameters, not path segments as in the appeal and declaration lists.
     * Both are Int, so they are always sent.
     */
    @GET("api/v1/customs-payment")
    suspend fun getPayments(@Query("offset") offset: Int, @Query("limit") limit: Int): Response<BaseResponseData<CustomsPaymentsResponseData?, ExceptionData?>>

    /**
     * Advance payments have their own body types for details and start, while the answer type is
     * shared with startPayment.
     */
    @POST("api/v1/customs-payment/advance/start-payment")
    suspend fun startAdvancePayment(@Body body: StartAdvancePaymentBodyData?): Response<BaseResponseData<StartPaymentResponseData?, ExceptionData?>>

    @POST("api/v1/customs-payment/start-payment")
    suspend fun startPayment(@Body body: StartPaymentBodyData?): Response<BaseResponseData<StartPaymentResponseData?, ExceptionData?>>
}
