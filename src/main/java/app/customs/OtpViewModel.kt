package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.NetworkResult
import app.api.CustomsServiceGateway
import com.zensazo.smartcustoms.util.PreferenceUtils

class OtpViewModel(application: Application) : MainViewModel2(application) {
    val repository = CustomsServiceGateway(1)
    val preferences = PreferenceUtils()

    /**
     * These start with no value, so observers of otpCodeData and applicationResponseData receive
     * nothing until one is set.
     */
    private val _otpCodeData = MutableLiveData<NetworkResult>()

    val otpCodeData: LiveData<NetworkResult> = _otpCodeData

    private val _applicationResponseData = MutableLiveData<NetworkResult>()

    val applicationResponseData: LiveData<NetworkResult> = _applicationResponseData

}
