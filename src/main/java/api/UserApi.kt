/*
 * Declares the Retrofit endpoints under api/v2/user, each answering with a BaseResponseData whose
 * first type argument is the payload and whose second is an ExceptionData. Every method except
 * refreshToken is a suspend function that returns a Retrofit Response, so the caller can check the
 * HTTP status and read the error body as well as the parsed data. refreshToken instead returns a
 * Call, which the caller runs itself. Retrofit leaves out a @Query or @Header whose value is null,
 * so null arguments to those parameters simply drop them from the request.
 */
package api

import com.zensazo.smartcustoms.data.ApiStatusData
import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ChangePasswordBodyData
import com.zensazo.smartcustoms.data.CheckDetailsBodyData
import com.zensazo.smartcustoms.data.CheckDetailsData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.ForeignLoginOtpBodyData
import com.zensazo.smartcustoms.data.ForgotPasswordOtpBodyData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.ResetPasswordBodyData
import com.zensazo.smartcustoms.data.SendOtpForgotPasswordBodyData
import com.zensazo.smartcustoms.data.asan.LoginBodyData
import com.zensazo.smartcustoms.data.asan.UserLoginData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepBodyData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.ConfirmResponseData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.VerificationData
import com.zensazo.smartcustoms.data.registration.RegistrationBodyData
import com.zensazo.smartcustoms.data.registration.RegistrationData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The user service of the main API: app version, logins (ASAN, foreign user), tokens, profile,
 * registration with its confirmation codes and password changes.
 */
interface UserApi {

    /** Data: {"active": Boolean, "mandatory": Boolean} for the given version code. */
    @GET("api/v2/user/checkAppVersion")
    suspend fun checkAppVersion(@Query("version") version: String?): Response<BaseResponseData<Map<String, Boolean>?, ExceptionData?>>

    /**
     * Returns the current system notices; unlike the other calls, the payload here is declared as
     * a non-null list.
     */
    @GET("api/v2/user/systemNotifications")
    suspend fun getSystemNotifications(): Response<BaseResponseData<List<ApiStatusData>, ExceptionData?>>

    /**
     * Foreign-user login. It returns the same LoginData payload as foreignLoginOtp, so one handler
     * can read both steps.
     */
    @POST("api/v2/user/foreignLogin")
    suspend fun foreignLogin(@Body body: ForeignLoginBodyData?): Response<BaseResponseData<LoginData?, ExceptionData?>>

    /**
     * Foreign-user login step that takes an OTP body; it answers with LoginData, like
     * foreignLogin.
     */
    @POST("api/v2/user/foreignLoginOtp")
    suspend fun foreignLoginOtp(@Body body: ForeignLoginOtpBodyData?): Response<BaseResponseData<LoginData?, ExceptionData?>>

    /**
     * ASAN login; its payload is UserLoginData, not the LoginData that loginWithTokens returns.
     */
    @POST("api/v2/user/loginAsan")
    suspend fun loginAsan(@Body body: LoginBodyData?): Response<BaseResponseData<UserLoginData?, ExceptionData?>>

    /** The session token for the ASAN tokens and the chosen certificate (VOEN, may be empty). */
    @GET("api/v2/user/login")
    suspend fun loginWithTokens(
        @Header("asanToken") asanToken: String?,
        @Header("accessToken") accessToken: String?,
        @Query("voen") voen: String?
    ): Response<BaseResponseData<LoginData?, ExceptionData?>>

    /** Called by the OkHttp authenticator on its own thread, hence a plain Call. */
    @POST("api/v2/user/refresh")
    fun refreshToken(@Body body: Map<String, String>): Call<BaseResponseData<LoginData?, ExceptionData?>>

    /**
     * Takes no parameters, so nothing in this call itself names the user whose profile comes back.
     */
    @GET("api/v2/user/profile")
    suspend fun getProfile(): Response<BaseResponseData<ProfileData?, ExceptionData?>>

    /**
     * Uses PUT on the same path that getProfile reads with GET; it sends RegistrationData and gets
     * ProfileData back.
     */
    @PUT("api/v2/user/profile")
    suspend fun editRegistration(@Body body: RegistrationData?): Response<BaseResponseData<ProfileData?, ExceptionData?>>

    @Multipart
    @POST("api/v2/user/photo")
    suspend fun uploadPhoto(@Part photo: MultipartBody.Part?): Response<BaseResponseData<Any?, ExceptionData?>>

    /**
     * The token travels in the firebaseToken header, while the raw RequestBody is sent without
     * conversion; the payload is left untyped as Any?.
     */
    @POST("api/v2/user/updateFirebaseId")
    suspend fun updateFirebaseId(@Body body: RequestBody?, @Header("firebaseToken") token: String?): Response<BaseResponseData<Any?, ExceptionData?>>

    /**
     * Answers with CheckDetailsData, the same payload type as forgotPassword, forgotPasswordCheck
     * and resetPassword.
     */
    @POST("api/v2/user/checkDetails")
    suspend fun checkDetails(@Body body: CheckDetailsBodyData?): Response<BaseResponseData<CheckDetailsData?, ExceptionData?>>

    /**
     * Takes the same body type as changePhoneEmail, and both return CheckDetails2StepData.
     */
    @POST("api/v2/user/checkDetails2Step")
    suspend fun checkDetails2Step(@Body body: CheckDetails2StepBodyData?): Response<BaseResponseData<CheckDetails2StepData?, ExceptionData?>>

    /** Sends a confirmation code to the new phone or e-mail. */
    @POST("api/v2/user/sendConfirmationCode")
    suspend fun sendConfirmationCode(@Body body: VerificationData?): Response<BaseResponseData<ConfirmResponseData?, ExceptionData?>>

    /** Checks the code and changes the phone or e-mail. */
    @POST("api/v2/user/changePhoneEmail")
    suspend fun changePhoneEmail(@Body body: CheckDetails2StepBodyData?): Response<BaseResponseData<CheckDetails2StepData?, ExceptionData?>>

    /**
     * Answers with RegistrationData, the type that editRegistration sends as its body.
     */
    @POST("api/v2/user/register")
    suspend fun register(@Body body: RegistrationBodyData?): Response<BaseResponseData<RegistrationData?, ExceptionData?>>

    /**
     * Its payload is RegistrationData, as for register.
     */
    @POST("api/v2/user/changePassword")
    suspend fun changePassword(@Body body: ChangePasswordBodyData?): Response<BaseResponseData<RegistrationData?, ExceptionData?>>

    /**
     * The body is SendOtpForgotPasswordBodyData; each of the three forgotten-password calls uses
     * its own body type.
     */
    @POST("api/v2/user/forgotPassword")
    suspend fun forgotPassword(@Body body: SendOtpForgotPasswordBodyData?): Response<BaseResponseData<CheckDetailsData?, ExceptionData?>>

    /**
     * Checks the code; the body is ForgotPasswordOtpBodyData and the payload is CheckDetailsData.
     */
    @POST("api/v2/user/forgotPasswordCheck")
    suspend fun forgotPasswordCheck(@Body body: ForgotPasswordOtpBodyData?): Response<BaseResponseData<CheckDetailsData?, ExceptionData?>>

    /**
     * Sends a ResetPasswordBodyData and gets CheckDetailsData back.
     */
    @POST("api/v2/user/resetPassword")
    suspend fun resetPassword(@Body body: ResetPasswordBodyData?): Response<BaseResponseData<CheckDetailsData?, ExceptionData?>>
}
