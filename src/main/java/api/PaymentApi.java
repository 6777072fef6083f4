package api;

import com.zensazo.smartcustoms.data.BaseResponseData;
import com.zensazo.smartcustoms.data.ExceptionData;
import com.zensazo.smartcustoms.data.customs_payment.AdvancePaymentDetailsBodyData;
import com.zensazo.smartcustoms.data.customs_payment.CheckPaymentStatusResponseData;
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData;
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData;
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData;
import com.zensazo.smartcustoms.data.customs_payment.StartAdvancePaymentBodyData;
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentBodyData;
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentResponseData;

import annotation.Body;
import annotation.GET;
import annotation.POST;
import annotation.Path;
import annotation.Query;

import continuation.Continuation;
import response.ApiResponse;

/**
 * Advance and regular payments follow parallel flows. Each has a details call and a start-payment
 * call, and both start calls return StartPaymentResponseData.
 */
public interface PaymentApi {

    /**
     * Returns the same PaymentDetailsResponseData as getPaymentDetails but takes a different body
     * type.
     */
    @POST("api/v1/customs-payment/advance/details")
    Object getAdvancePaymentDetails(@Body AdvancePaymentDetailsBodyData body, Continuation<? super ApiResponse<BaseResponseData<PaymentDetailsResponseData, ExceptionData>>> continuation);

    /**
     * The transaction number is inserted into the path as given.
     */
    @GET("api/v1/customs-payment/check-payment/{transactionNumber}")
    Object checkPaymentStatus(@Path("transactionNumber") String transactionNumber, Continuation<? super ApiResponse<BaseResponseData<CheckPaymentStatusResponseData, ExceptionData>>> continuation);

    @POST("api/v1/customs-payment/details")
    Object getPaymentDetails(@Body PaymentDetailsBodyData body, Continuation<? super ApiResponse<BaseResponseData<PaymentDetailsResponseData, ExceptionData>>> continuation);

    /**
     * Takes the same body type as getPaymentDetails but returns the payments list type.
     */
    @POST("api/v1/customs-payment/by-type")
    Object getPaymentsByType(@Body PaymentDetailsBodyData body, Continuation<? super ApiResponse<BaseResponseData<CustomsPaymentsResponseData, ExceptionData>>> continuation);

    /**
     * Here offset and limit go in the query string, not in the path as in the appeal and
     * declaration lists.
     */
    @GET("api/v1/customs-payment")
    Object getPayments(@Query("offset") int offset, @Query("limit") int limit, Continuation<? super ApiResponse<BaseResponseData<CustomsPaymentsResponseData, ExceptionData>>> continuation);

    @POST("api/v1/customs-payment/advance/start-payment")
    Object startAdvancePayment(@Body StartAdvancePaymentBodyData body, Continuation<? super ApiResponse<BaseResponseData<StartPaymentResponseData, ExceptionData>>> continuation);

    @POST("api/v1/customs-payment/start-payment")
    Object startPayment(@Body StartPaymentBodyData body, Continuation<? super ApiResponse<BaseResponseData<StartPaymentResponseData, ExceptionData>>> continuation);
}
