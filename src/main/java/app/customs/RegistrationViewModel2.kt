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
import com.zensazo.smartcustoms.data.registration.RegistrationData

class RegistrationViewModel2(application: Application) : MainViewModel2(application) {
    val registrationRepository : SmartCustomsRepository = SmartCustomsRepository()

    var citizenshipName: String = ""
    var verificationAddress: String = ""
    var passportNumber: String = ""

    val _checkDetails = MutableLiveData<Resource<CheckDetailsData>>()
    val checkDetailsData: LiveData<Resource<CheckDetailsData>> get() = _checkDetails

    val _checkDetails2Step = MutableLiveData<Resource<CheckDetailsData>>()
    val checkDetails2StepData: LiveData<Resource<CheckDetailsData>> get() = _checkDetails2Step

    val checkDetailsBodyData = CheckDetailsBodyData()

    val _registration = MutableLiveData<Resource<RegistrationData>>()
    val registrationData: LiveData<Resource<RegistrationData>> get() = _registration

    val _otpForgotPassword = MutableLiveData<Resource<CheckDetailsData>>()
    val otpForgotPasswordData: LiveData<Resource<CheckDetailsData>> get() = _otpForgotPassword

    val _checkOtpForgotPassword = MutableLiveData<Resource<CheckDetailsData>>()
    val checkOtpForgotPasswordData: LiveData<Resource<CheckDetailsData>> get() = _checkOtpForgotPassword

    private val _resetPassword = MutableLiveData<Resource<CheckDetailsData>>()
    val resetPasswordData: LiveData<Resource<CheckDetailsData>> get() = _resetPassword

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
        } else if (!AppUtils.validateText(checkDetailsBodyData.passportNumber, letters = true, special = false, limits = 8..15)) {
            _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.invalid_passport_error))
            _error.value = null
        } else {
            launchRequest({
                registrationRepository.checkDetails(checkDetailsBodyData)
            }, {
                @Suppress("UNCHECKED_CAST")
                _checkDetails2Step.value = it as Resource<CheckDetailsData>
            })
        }
    }

    fun requestOtpForPassport(verificationAddress: String, passportNumber: String) {
        // Both values are stored before the request so later steps can reuse them.
        this.verificationAddress = verificationAddress
        this.passportNumber = passportNumber
        launchRequest({
            registrationRepository.sendOtpForgotPassword(SendOtpForgotPasswordBodyData(passportNumber, verificationAddress))
        }, {
            @Suppress("UNCHECKED_CAST")
            _otpForgotPassword.value = it as Resource<CheckDetailsData>
        })
    }


}
