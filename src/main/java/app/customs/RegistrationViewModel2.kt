package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.SmartCustomsRepository
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.CheckDetailsBodyData

class RegistrationViewModel2(application: Application) : MainViewModel2(application) {
    val registrationRepository : SmartCustomsRepository = SmartCustomsRepository()

    var citizenshipName: String = ""
    var verificationAddress: String = ""
    var passportNumber: String = ""

    val _checkDetails = MutableLiveData<Resource<UserIdData>>()
    val checkDetailsData: LiveData<Resource<UserIdData>> get() = _checkDetails

    val _checkDetails2Step = MutableLiveData<Resource<UserIdData>>()
    val checkDetails2StepData: LiveData<Resource<UserIdData>> get() = _checkDetails2Step

    val checkDetailsBodyData = CheckDetailsBodyData()

    val _registration = MutableLiveData<Resource<UserData>>()
    val registrationData: LiveData<Resource<UserData>> get() = _registration

    val _otpForgotPassword = MutableLiveData<Resource<UserIdData>>()
    val otpForgotPasswordData: LiveData<Resource<UserIdData>> get() = _otpForgotPassword

    val _checkOtpForgotPassword = MutableLiveData<Resource<UserIdData>>()
    val checkOtpForgotPasswordData: LiveData<Resource<UserIdData>> get() = _checkOtpForgotPassword

    private val _resetPassword = MutableLiveData<Resource<UserData>>()
    val resetPasswordData: LiveData<Resource<UserData>> get() = _resetPassword

    var navigateToOtp = true

    /**
     * The checks run in order and only the first failure is reported. The network check runs only
     * when every field is filled, the password is valid and matches its confirmation, and the
     * passport number passes.
     */
    fun validateRegistrationForm() {
        if (checkDetailsBodyData.run {
                citizenship.isBlank() ||
                        passportNumber.isBlank() ||
                        birthDate.isBlank() ||
                        phoneNumber.isBlank() ||
                        password.isBlank() ||
                        confirmPassword.isBlank()
            }) {
            // The error is set and then reset to null right after, so the LiveData does not keep
            // holding the error for later observers.
            _error.value = Pair("DIALOG_WARNING", getLocalizedString(R.string.empty_values_warning_text))
            _error.value = null
        } else if (!AppUtils.isValidPassword(checkDetailsBodyData.password)) {
            _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.invalid_pass_text))
            _error.value = null
        } else if (checkDetailsBodyData.password != checkDetailsBodyData.confirmPassword) {
            _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.pwd_equality_error_text))
            _error.value = null
        } else if (!AppUtils.validateText(checkDetailsBodyData.passportNumber, isAlphanumeric = true, isDecimal = false, 8..15)) {
            _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.invalid_passport_error))
            _error.value = null
        } else {
            execute(this, {
                registrationRepository.checkDetails2Step(checkDetailsBodyData)
            }, {
                _checkDetails2Step.value = it
            })
        }
    }

    fun requestOtpForPassport(verificationAddress: String, passportNumber: String) {
        // Both values are stored before the request so later steps can reuse them.
        this.verificationAddress = verificationAddress
        this.passportNumber = passportNumber
        execute(this, {
            registrationRepository.getOTPCode(passportNumber, verificationAddress)
        }, {
            _otpForgotPassword.value = it
        })
    }


}
