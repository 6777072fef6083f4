/*
 * Success handlers for the registration and password-recovery requests. Each one casts the result
 * data to the type its request returns and publishes it in the matching RegistrationViewModel2
 * holder.
 */
package app.customs

import api.ApiResult

import com.zensazo.smartcustoms.data.CheckDetailsData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepData
import com.zensazo.smartcustoms.data.registration.RegistrationData

internal suspend fun RegistrationViewModel2.checkDetailsLoad(apiResult: ApiResult) {
    // A result whose data has another type makes this cast throw ClassCastException.
    val data = apiResult.data as CheckDetailsData
    _checkDetails.value = data
}

internal suspend fun RegistrationViewModel2.checkDetails2StepLoad(apiResult: ApiResult) {
    val data = apiResult.data as CheckDetails2StepData
    _checkDetails2Step.value = data
}

internal suspend fun RegistrationViewModel2.checkOTPForgotPasswordLoad(apiResult: ApiResult) {
    val data = apiResult.data as CheckDetailsData
    _checkOtpForgotPassword.value = data
}

internal suspend fun RegistrationViewModel2.registrationLoad(apiResult: ApiResult) {
    val data = apiResult.data as RegistrationData
    _registration.value = data
}

internal suspend fun RegistrationViewModel2.resetPasswordLoad(apiResult: ApiResult) {
    val data = apiResult.data as CheckDetailsData
    // The OTP result for the forgotten password is cleared before the reset result is published,
    // so that holder reads null from then on.
    _checkOtpForgotPassword.value = null
    _resetPassword.value = data
}
