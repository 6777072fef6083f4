package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.ApiError
import api.NetworkResult
import app.adapter.DelegatingHandler
import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import app.ui.common2.MaintenanceState
import com.zensazo.smartcustoms.data.ApiStatusData
import app.navigation.route.TokenUpdateRequest
import com.zensazo.smartcustoms.data.asan.AvailableCertificatesData
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging

class AuthViewModel(application: Application) : MainViewModel2(application) {
    val authRepository = SmartCustomsRepository()
    val preferences = PreferenceUtils()
    private val _fastLoginToken = MutableLiveData<String>()
    val fastLoginToken: LiveData<String> = _fastLoginToken
    private val _certs = MutableLiveData<NetworkResult>()
    val certs: LiveData<NetworkResult> = _certs

    private val _navigate = MutableLiveData(false)
    val navigate: LiveData<Boolean> = _navigate

    private val _versionActive = MutableLiveData<Boolean>()
    val isVersionActive: LiveData<Boolean> = _versionActive

    private val _apiStatus = MutableLiveData<Any?>()
    val apiStatus: LiveData<Any?> = _apiStatus
    val apiStatusLive get() = _apiStatus

    /** The version check's answer, {"active", "mandatory"} from UserApi.checkAppVersion. */
    class VersionState(data: Map<String, Boolean>) {
        val active = data["active"] ?: false
        val mandatory = data["mandatory"] ?: false
    }
    val versionActiveLive = MutableLiveData<VersionState>()

    /** Starts the version check (ApiCallCoroutine and ApiResultHandler branch 1) and hands back its answer. */
    @JvmName("checkVersion")
    fun isVersionActive(): LiveData<VersionState> {
        launchRequest(ApiCallCoroutine(1, this)::run, ApiResultHandler(1, this)::run, showLoading = false)
        return versionActiveLive
    }

    fun isLoggedIn() = preferences.isLoggedIn

    /** The stored token still opens a session (a 401 first goes through the token refresh). */
    suspend fun validateToken() = authRepository.getSession() is ApiSuccess<*>

    /** When check holds, runs block off the main thread and hands its answer to result. */
    fun execute(check: suspend () -> Boolean, block: suspend () -> Boolean, result: (Boolean) -> Unit) {
        viewModelScope.launch(handler) {
            if (check()) result(withContext(Dispatchers.IO) { block() })
        }
    }


    private val _foreignUserLogin = MutableLiveData("")
    val foreignUserLogin: LiveData<String> = _foreignUserLogin

    private val _foreignUserPassword = MutableLiveData("")
    val foreignUserPassword: LiveData<String> = _foreignUserPassword
    /**
     * Filled by LoginResultLambda when the login returns certificates, and null until then.
     */
    var availableCerts: List<AvailableCertificatesData>? = null
    

    /**
     * Signs in with both tokens and the chosen VOEN; a LoginData answer is stored by applyLogin
     * (AuthSuspendAction) with the voen and autoSelect flag.
     */
    fun login(asanToken: String, accessToken: String, selectedVoen: String, autoSelect: Boolean) {
        launch(
            { PaymentCoroutine(this, asanToken, accessToken, selectedVoen).authenticate() },
            { applyLogin(it, selectedVoen, autoSelect) }
        )
    }

    /** The server's system notices, read once when the login screen opens. */
    suspend fun checkMaintenance() = authRepository.getConfig2()

    /** The first notice with a text goes to apiStatus, where the screen shows it as the maintenance dialog. */
    fun onMaintenanceChecked(result: ApiSuccess<*>) {
        MaintenanceState.hasCheckedMaintenance = true
        (result.data as? List<*>)?.firstOrNull { (it as? ApiStatusData)?.infoText != null }?.let {
            _apiStatus.value = it
        }
    }

    /**
     * With a stored ASAN token whose session still answers (its certificates load), the token goes
     * to fastLoginToken and the screen signs in again at once; a refused token is dropped with the
     * access token and the fast-login certificate.
     */
    suspend fun refreshAsanLogin(accessToken: String, asanToken: String) {
        val e = authRepository.loadWithBearerToken(asanToken)
        // Results that are neither ApiSuccess nor ApiError leave the stored tokens untouched.
        if (e is ApiSuccess<*>) {
            _fastLoginToken.postValue(asanToken)
        } else if (e is ApiError) {
            preferences.asanToken = null
            preferences.accessToken = null
            preferences.fastLoginCert = ""
        }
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

    /** After a login the profile is stored; the login screen then moves on. */
    fun onProfileLoaded() {
        _navigate.value = true
    }

    fun setVersionActive(status: Boolean) {
        // This uses setValue, which LiveData allows only on the main thread.
        _versionActive.value = status
    }


}
