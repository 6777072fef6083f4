package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.NetworkResult
import app.adapter.DelegatingHandler
import app.api.SmartCustomsRepository
import app.flow.SharedViewModelLambda
import app.navigation.route.TokenUpdateRequest
import com.zensazo.smartcustoms.data.asan.AvailableCertificatesData
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging

class AuthViewModel(application: Application) : MainViewModel2(application) {
    val authRepository = SmartCustomsRepository()
    val preferences = PreferenceUtils()
    private val _fastLoginToken = MutableLiveData<NetworkResult>()
    val fastLoginToken: LiveData<NetworkResult> = _fastLoginToken
    private val _certs = MutableLiveData<NetworkResult>()
    val certs: LiveData<NetworkResult> = _certs

    private val _navigate = MutableLiveData(false)
    val navigate: LiveData<Boolean> = _navigate

    private val _versionActive = MutableLiveData<Boolean>()
    val isVersionActive: LiveData<Boolean> = _versionActive

    private val _apiStatus = MutableLiveData<NetworkResult>()
    val apiStatus: LiveData<NetworkResult> = _apiStatus


    private val _foreignUserLogin = MutableLiveData("")
    val foreignUserLogin: LiveData<String> = _foreignUserLogin

    private val _foreignUserPassword = MutableLiveData("")
    val foreignUserPassword: LiveData<String> = _foreignUserPassword
    /**
     * Filled by LoginResultLambda when the login returns certificates, and null until then.
     */
    var availableCerts: List<AvailableCertificatesData>? = null
    

    /**
     * Hands launch three steps in this order: PaymentCoroutine case 1 with both tokens,
     * AuthSuspendAction with the voen and autoSelect flag, then SharedViewModelLambda case 3.
     */
    fun login(asanToken: String, accessToken: String, selectedVoen: String, autoSelect: Boolean) {
        launch(
            PaymentCoroutine(
                viewModel = this,

                asanToken = asanToken,
                accessToken = accessToken,
                selectedVoen = selectedVoen,
                caseIndex = 1

            ),
            AuthSuspendAction(
                viewModel = this,
                selectedVoen = selectedVoen,
                autoSelect = autoSelect,
            ),
            SharedViewModelLambda(
                caseIndex = 3,
                viewModel = this
            ),
        )
    }

    fun updateFirebaseToken(
        callback: () -> Unit,
        lang: String,
        is_logged_voen: Boolean,
    ) {

        // The stored token is read before the fetch, so TokenUpdateRequest gets the value saved
        // earlier.
        val deviceId = preferences.firebaseToken
        // Both listeners run on the main thread. On failure DelegatingHandler gets only the
        // callback, with no token update.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            DelegatingHandler(
                19,
                TokenUpdateRequest(
                    deviceId,
                    is_logged_voen,
                    this,
                    lang,
                    callback
                )
            ),
        ).addOnFailureListener(
            TaskExecutors.MAIN_THREAD,
            DelegatingHandler(20, callback)
        )

    }

    fun setVersionActive(status: Boolean) {
        // This uses setValue, which LiveData allows only on the main thread.
        _versionActive.value = status
    }


}
