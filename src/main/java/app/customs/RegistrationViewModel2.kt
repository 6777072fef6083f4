/*
 * Runs the registration and password-recovery screens. validateRegistrationForm checks the shared
 * checkDetailsBodyData on the device and sends it to checkDetails only if every check passes.
 * requestOtpForPassport keeps the address and passport number it is given and asks for a
 * forgot-password code. checkOtpCode sends a typed code to one of two checks, and register and
 * resetPassword finish the flows. Each server answer is handed to its load handler, and warnings
 * go to _error as one-time pairs.
 */
package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.SmartCustomsRepository
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.CheckDetailsBodyData
import com.zensazo.smartcustoms.data.CheckDetailsData
import com.zensazo.smartcustoms.data.SendOtpForgotPasswordBodyData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepData
import com.zensazo.smartcustoms.data.registration.RegistrationData

class RegistrationViewModel2(application: Application) : MainViewModel2(application) {
    val registrationRepository : SmartCustomsRepository = SmartCustomsRepository()

    var citizenshipName: String = ""
    /**
     * Set by requestOtpForPassport from its arguments before its request starts, so they are kept
     * even if that request fails.
     */
    var verificationAddress: String = ""
    var passportNumber: String = ""

    val _checkDetails = MutableLiveData<CheckDetailsData?>()
    val checkDetailsData: LiveData<CheckDetailsData?> get() = _checkDetails

    val _checkDetails2Step = MutableLiveData<CheckDetails2StepData?>()
    val checkDetails2StepData: LiveData<CheckDetails2StepData?> get() = _checkDetails2Step

    /**
     * The one form object the screen fills; validateRegistrationForm reads it and sends this same
     * instance to checkDetails.
     */
    val checkDetailsBodyData = CheckDetailsBodyData()

    val _registration = MutableLiveData<RegistrationData?>()
    val registrationData: LiveData<RegistrationData?> get() = _registration

    val _otpForgotPassword = MutableLiveData<CheckDetailsData?>()
    val otpForgotPasswordData: LiveData<CheckDetailsData?> get() = _otpForgotPassword

    val _checkOtpForgotPassword = MutableLiveData<CheckDetailsData?>()
    val checkOtpForgotPasswordData: LiveData<CheckDetailsData?> get() = _checkOtpForgotPassword

    val _resetPassword = MutableLiveData<CheckDetailsData?>()
    val resetPasswordData: LiveData<CheckDetailsData?> get() = _resetPassword

    var navigateToOtp = true

    fun validateRegistrationForm() {
        // The checks run in order and stop at the first failure, which shows one dialog and sends
        // nothing. For example, if every field is filled and the password is valid but the
        // confirmation differs, only the equality error appears.
        if (checkDetailsBodyData.run {
                citizenship.isBlank() ||
                        passportNumber.isBlank() ||
                        birthDate.isBlank() ||
                        phoneNumber.isBlank() ||
                        password.isBlank() ||
                        confirmPassword.isBlank()
            }) {
            // The value is set and then cleared at once, so each warning reaches observers one
            // time. The first part of the pair picks the dialog kind.
            _error.value = Pair("DIALOG_WARNING", getLocalizedString(R.string.empty_values_warning_text))
            _error.value = null
        } else if (!AppUtils.isValidPassword(checkDetailsBodyData.password)) {
            _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.invalid_pass_text))
            _error.value = null
        } else if (checkDetailsBodyData.password != checkDetailsBodyData.confirmPassword) {
            _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.pwd_equality_error_text))
            _error.value = null
        } else if (!AppUtils.validateText(checkDetailsBodyData.passportNumber, letters = true, special = false, limits = 8..15)) {
            _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.invalid_passport_error))
            _error.value = null
        } else {
            launchRequest({
                registrationRepository.checkDetails(checkDetailsBodyData)
            }, {
                checkDetailsLoad(it)
            })
        }
    }

    fun requestOtpForPassport(verificationAddress: String, passportNumber: String) {
        this.verificationAddress = verificationAddress
        this.passportNumber = passportNumber
        launchRequest({
            registrationRepository.sendOtpForgotPassword(SendOtpForgotPasswordBodyData(passportNumber, verificationAddress))
        }, {
            // A null result passes this cast, but data of any other type throws a
            // ClassCastException.
            _otpForgotPassword.value = it.data as CheckDetailsData?
        })
    }

    /** The code typed on the OTP screen: the registration check or the forgot-password check. */
    fun checkOtpCode(code: String, verificationType: String) {
        // Only the exact text "FORGOT_PASSWORD" picks the forgot-password check. Any other value,
        // even "forgot_password" in lower case, goes to the two-step registration check.
        if (verificationType == "FORGOT_PASSWORD") {
            launchRequest({ checkOTPForgotPassword(code) }, { checkOTPForgotPasswordLoad(it) })
        } else {
            launchRequest({ checkDetailsOTP2Step(code) }, { checkDetails2StepLoad(it) })
        }
    }

    /** The new password after a checked forgot-password code. */
    fun resetPassword(password: String) {
        // The package-qualified name calls the top-level resetPassword, which takes this view
        // model, and not this member.
        launchRequest({ app.customs.resetPassword(this, password) }, { resetPasswordLoad(it) })
    }

    /** Step 2 of the registration: names and e-mail with the checked details and the code's guid. */
    fun register(firstName: String, lastName: String, email: String, registrationModel: CheckDetailsBodyData, guid: String) {
        // guid is non-null here, although registrationCall also accepts null.
        launchRequest({ registrationCall(firstName, lastName, registrationModel, email, guid) }, { registrationLoad(it) })
    }
}
