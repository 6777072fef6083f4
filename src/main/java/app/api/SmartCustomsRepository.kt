/*
 * Turns each account request (login, registration, password reset, OTP and detail checks, profile,
 * uploads) into one suspending call on one of two service objects from ApiServices. Every method
 * wraps its call in safeApiCall and returns ApiResult<*>. Arguments go to the service as given;
 * the only change is the Bearer prefix in loadWithBearerToken. The two service references are the
 * only state the methods share, and this class imposes no call order.
 */
package app.api

import api.ApiServices
import com.zensazo.smartcustoms.data.ChangePasswordBodyData
import com.zensazo.smartcustoms.data.CheckDetailsBodyData
import com.zensazo.smartcustoms.data.ForeignLoginBodyData
import com.zensazo.smartcustoms.data.ForeignLoginOtpBodyData
import com.zensazo.smartcustoms.data.ForgotPasswordOtpBodyData
import com.zensazo.smartcustoms.data.ResetPasswordBodyData
import com.zensazo.smartcustoms.data.SendOtpForgotPasswordBodyData
import com.zensazo.smartcustoms.data.asan.LoginBodyData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepBodyData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.VerificationData
import com.zensazo.smartcustoms.data.registration.RegistrationBodyData
import com.zensazo.smartcustoms.data.registration.RegistrationData
import app.dispatch2.MultiDispatcher
import app.network.ApiResult
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every call is wrapped in safeApiCall, so callers get an ApiResult (success or error kind) and
 * must check which before using it.
 */
class SmartCustomsRepository : MultiDispatcher(10) {
    @JvmField
    val asanApi = ApiServices.asanServices

    @JvmField
    val userApi = ApiServices.loginServices

    /**
     * This calls the same changePhoneEmail endpoint with the same body type as changePhoneEmail
     * further down, so the two methods send identical requests.
     */
    suspend fun verifyDetails2Step(body: CheckDetails2StepBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.changePhoneEmail(body)
        }
    }

    suspend fun changePassword(passwordRequest: ChangePasswordBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.changePassword(passwordRequest)
        }
    }

    /**
     * Unlike its name, this requests system notifications from userApi and takes no arguments.
     */
    suspend fun getConfig2(): ApiResult<*> {
        return safeApiCall {
            userApi.getSystemNotifications()
        }
    }

    /**
     * The token goes to checkAppVersion exactly as given. No "Bearer " prefix is added here,
     * unlike in loadWithBearerToken.
     */
    suspend fun fetchByToken(token: String): ApiResult<*> {
        return safeApiCall {
            userApi.checkAppVersion(token)
        }

    }

    suspend fun checkDetails(checkDetailsBody: CheckDetailsBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.checkDetails(checkDetailsBody)
        }
    }

    suspend fun checkDetails2Step(body: CheckDetails2StepBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.checkDetails2Step(body)
        }
    }

    suspend fun verifyForgotPasswordOtp(requestBody: ForgotPasswordOtpBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.forgotPasswordCheck(requestBody)
        }
    }

    suspend fun foreignLogin(loginParams: ForeignLoginBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.foreignLogin(loginParams)
        }
    }

    /**
     * This is the only method that uses asanApi. It builds the header value itself, so token "abc"
     * is sent as "Bearer abc". Callers must pass the bare token, or the prefix will be doubled.
     */
    suspend fun loadWithBearerToken(token: String): ApiResult<*> {
        return safeApiCall {
            asanApi.getCertificates("Bearer $token")
        }
    }

    suspend fun getSession(): ApiResult<*> {
        return safeApiCall {
            userApi.getProfile()
        }
    }

    /**
     * login, password and token are passed to loginWithTokens in that order. All three are
     * Strings, so swapping two of them would still compile.
     */
    suspend fun authenticate(
        login: String,
        password: String,
        token: String
    ): ApiResult<*> {
        return safeApiCall {
            userApi.loginWithTokens(login, password, token)
        }
    }

    suspend fun verifyForeignLoginOtp(body: ForeignLoginOtpBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.foreignLoginOtp(body)
        }
    }

    suspend fun register(body: RegistrationBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.register(body)
        }
    }

    suspend fun resetPassword(body: ResetPasswordBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.resetPassword(body)
        }
    }

    /**
     * The RequestBody and the raw token are forwarded to updateFirebaseId without any prefix.
     */
    suspend fun submitWithAttachment(attachmentData: RequestBody, token: String): ApiResult<*> {
        return safeApiCall {
            userApi.updateFirebaseId(attachmentData, token)
        }
    }

    /** Confirms a new phone or e-mail with the code sent to it. */
    suspend fun changePhoneEmail(body: CheckDetails2StepBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.changePhoneEmail(body)
        }
    }

    /**
     * VerificationData is passed to sendConfirmationCode as the request body.
     */
    suspend fun verify(params: VerificationData): ApiResult<*> {
        return safeApiCall {
            userApi.sendConfirmationCode(params)
        }
    }

    suspend fun sendOtpForgotPassword(body: SendOtpForgotPasswordBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.forgotPassword(body)
        }
    }

    suspend fun editRegistration(body: RegistrationData): ApiResult<*> {
        return safeApiCall {
            userApi.editRegistration(body)
        }
    }

    /**
     * One multipart part is sent to uploadPhoto.
     */
    suspend fun submitForm(formData: MultipartBody.Part): ApiResult<*> {
        return safeApiCall {
            userApi.uploadPhoto(formData)
        }
    }

    /**
     * The ASAN login request is sent through userApi, not through asanApi.
     */
    suspend fun asanLogin(asanLoginBody: LoginBodyData): ApiResult<*> {
        return safeApiCall {
            userApi.loginAsan(asanLoginBody)
        }
    }
}
