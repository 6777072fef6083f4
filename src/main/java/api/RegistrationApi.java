package api;

import com.zensazo.smartcustoms.data.ApplicationBodyData;
import com.zensazo.smartcustoms.data.ApplicationOtpBodyData;
import com.zensazo.smartcustoms.data.ApplicationOtpData;
import com.zensazo.smartcustoms.data.ResponseData;

import annotation.Body;
import annotation.POST;

import continuation.Continuation;
import response.ApiResponse;

/**
 * These paths have no api/v1 prefix, and the responses are not wrapped in BaseResponseData, unlike
 * the other interfaces.
 */
public interface RegistrationApi {

    @POST("Services/Registration/SendVerificationCode")
    Object sendVerificationCode(
            @Body ApplicationOtpBodyData body,
            Continuation<? super ApiResponse<ApplicationOtpData>> continuation
    );

    /**
     * The trailing slash is part of the path.
     */
    @POST("Services/Operations/AppealRequest/")
    Object submitAppeal(
            @Body ApplicationBodyData body,
            Continuation<? super ApiResponse<ResponseData>> continuation
    );
}
