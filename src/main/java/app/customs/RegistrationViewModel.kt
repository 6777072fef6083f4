package app.customs

import android.app.Application

import com.zensazo.smartcustoms.data.registration.RegistrationData
import com.zensazo.smartcustoms.util.PreferenceUtils

import app.api.SmartCustomsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The public LiveData fields are read-only views of private mutable ones. All are typed Any?, so
 * observers must cast the value themselves.
 */
class RegistrationViewModel(application: Application) : MainViewModel2(application) {

    var validateError: String? = null
    var registrationData: RegistrationData? = null

    val repository = SmartCustomsRepository()
    private val preferences = PreferenceUtils()

    private val _profileData = MutableLiveData<Any?>()
    val profileData: LiveData<Any?> = _profileData

    private val _updatedProfileData = MutableLiveData<Any?>()
    val updatedProfileData: LiveData<Any?> = _updatedProfileData

    private val _changePasswordData = MutableLiveData<Any?>()
    val changePasswordData: LiveData<Any?> = _changePasswordData

    private val _changeCredentialGuid = MutableLiveData<Any?>()
    val changeCredentialGuid: LiveData<Any?> = _changeCredentialGuid

    private val _changeCredentialSuccessData = MutableLiveData<Any?>()
    val changeCredentialSuccessData: LiveData<Any?> = _changeCredentialSuccessData

    private val _uploadPhotoSuccessData = MutableLiveData<Any?>()
    val uploadPhotoSuccessData: LiveData<Any?> = _uploadPhotoSuccessData

    /**
     * The flag only controls whether the loading indicator shows. The stored token is not touched
     * here.
     */
    fun refreshCheckDetails(clearToken: Boolean) {
        launchAll(
            { repository.getProfile() },
            { _profileData.value = it.data },
            showLoading = clearToken
        )
    }

    /**
     * The returned data is kept as the credential guid, which the later confirmation step needs. A
     * null iin is passed on unchanged.
     */
    fun sendVerificationCode(iin: String?, verificationAddress: String) {
        launchAll(
            { repository.sendVerificationCode(iin, verificationAddress) },
            { _changeCredentialGuid.value = it.data }
        )
    }
}
