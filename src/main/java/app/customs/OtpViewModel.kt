/*
 * Drives the application form's e-mail verification and its submission. Each action runs one
 * repository call through launchRequest. The full NetworkResult goes into a private
 * MutableLiveData, which the screen watches through its read-only twin. The two flows share only
 * the gateway and the preferences, and the code sets no order between them.
 */
package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.NetworkResult
import app.api.CustomsServiceGateway
import com.zensazo.smartcustoms.data.ApplicationBodyData
import com.zensazo.smartcustoms.data.ApplicationOtpBodyData
import com.zensazo.smartcustoms.util.PreferenceUtils

class OtpViewModel(application: Application) : MainViewModel2(application) {
    val repository = CustomsServiceGateway(1)
    val preferences = PreferenceUtils()

    private val _otpCodeData = MutableLiveData<NetworkResult>()

    val otpCodeData: LiveData<NetworkResult> = _otpCodeData

    private val _applicationResponseData = MutableLiveData<NetworkResult>()

    val applicationResponseData: LiveData<NetworkResult> = _applicationResponseData

    /** Asks the portal to e-mail a verification code to the address; its answer lands in otpCodeData. */
    fun sendOtpCode(message: String) {
        // The channel is fixed to email, and the language is the stored app language, read when
        // the request runs.
        launchRequest({ repository.confirmApplicationOtp(ApplicationOtpBodyData("email", message, preferences.language)) }, { _otpCodeData.value = it })
    }

    /** Sends the application; the server's answer lands in applicationResponseData. */
    fun applyApplication(applicationBodyData: ApplicationBodyData) {
        launchRequest({ repository.submitApplication(applicationBodyData) }, { _applicationResponseData.value = it })
    }
}
