/*
 * Calls to the legacy portal's Services paths: sending a verification code and submitting an
 * appeal request. Neither path has an api/v1 prefix, and neither answer is wrapped in
 * BaseResponseData.
 */
package api

import com.zensazo.smartcustoms.data.ApplicationBodyData
import com.zensazo.smartcustoms.data.ApplicationOtpBodyData
import com.zensazo.smartcustoms.data.ApplicationOtpData
import com.zensazo.smartcustoms.data.ResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationApi {

    @POST("Services/Registration/SendVerificationCode")
    suspend fun sendVerificationCode(@Body body: ApplicationOtpBodyData?): Response<ApplicationOtpData?>

    @POST("Services/Operations/AppealRequest/")
    suspend fun submitAppeal(@Body body: ApplicationBodyData?): Response<ResponseData?>
}
