/*
 * Builds request bodies for the two-step confirmation, the OTP check for a forgotten password and
 * the password reset. Each body is made from the code the caller passes and state kept in
 * RegistrationViewModel2. It is sent through registrationRepository, and the raw ApiResult goes
 * back for a success handler to apply.
 */
package app.customs

import api.ApiResult

import com.zensazo.smartcustoms.data.CheckDetailsData
import com.zensazo.smartcustoms.data.ForgotPasswordDetailsData
import com.zensazo.smartcustoms.data.ForgotPasswordOtpBodyData
import com.zensazo.smartcustoms.data.ResetPasswordBodyData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepBodyData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.ConfirmationData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.VerificationData

internal suspend fun RegistrationViewModel2.checkDetailsOTP2Step(code: String): ApiResult {
    val repo = registrationRepository
    // The guid comes from the earlier checkDetails response and is null when none has been stored.
    val confirmation = ConfirmationData(
        code,
        _checkDetails.value
            ?.guid
    )
    // The verification type is the fixed string "PhoneNumber", paired with the phone number
    // already held in checkDetailsBodyData.
    val body = CheckDetails2StepBodyData(
        checkDetailsBodyData.phoneNumber.let { PhoneNumber ->
            VerificationData(
                "PhoneNumber",
                PhoneNumber
            )
        },
        confirmation
    )
    return repo.checkDetails2Step(body)
}

internal suspend fun RegistrationViewModel2.checkOTPForgotPassword(code: String): ApiResult {
    val repo = registrationRepository
    val details = ForgotPasswordDetailsData(passportNumber, verificationAddress)
    // The guid is taken from the response held in _otpForgotPassword, which is written by the
    // earlier request that sends the code.
    val confirmation = ConfirmationData(
        code,
        _otpForgotPassword.value
            ?.guid.toString()
    )
    val body = ForgotPasswordOtpBodyData(details, confirmation)
    return repo.verifyForgotPasswordOtp(body)
}

/**
 * This is a plain function that takes the view model as an argument, and with() gives its body the
 * same member access the extension functions have.
 */
internal suspend fun resetPassword(viewModel: RegistrationViewModel2, code: String): ApiResult = with(viewModel) {
    val repo = registrationRepository
    // The guid is the one that checkOTPForgotPasswordLoad stored in _checkOtpForgotPassword.
    val body = ResetPasswordBodyData(
        passportNumber,
        code,
        code,
        _checkOtpForgotPassword.value
            ?.guid.toString()
    )
    return@with repo.resetPassword(body)
}
