package app.customs

import android.app.Application
import android.net.Uri

import com.zensazo.smartcustoms.data.registration.RegistrationData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepBodyData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.ConfirmationData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.VerificationData
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.CredentialsState
import com.zensazo.smartcustoms.util.PreferenceUtils

import app.api.SmartCustomsRepository
import app.network.ApiSuccess
import api.ValidationError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The public LiveData fields are read-only views of private mutable ones. All are typed Any?, so
 * observers must cast the value themselves.
 */
class RegistrationViewModel(application: Application) : MainViewModel2(application) {

    var validateError: String? = null
    var registrationData: RegistrationData? = null

    val repository = SmartCustomsRepository()
    internal val preferences = PreferenceUtils()

    // Written by ProfileUpdateLambda, which publishes each result and then resets it to null.
    internal val profileLive = MutableLiveData<Any?>()
    val profileData: LiveData<Any?> = profileLive

    internal val updatedProfileLive = MutableLiveData<Any?>()
    val updatedProfileData: LiveData<Any?> = updatedProfileLive

    internal val changePasswordLive = MutableLiveData<Any?>()
    val changePasswordData: LiveData<Any?> = changePasswordLive

    internal val changeCredentialGuidLive = MutableLiveData<Any?>()
    val changeCredentialGuid: LiveData<Any?> = changeCredentialGuidLive

    internal val changeCredentialSuccessLive = MutableLiveData<Any?>()
    val changeCredentialSuccessData: LiveData<Any?> = changeCredentialSuccessLive

    private val _uploadPhotoSuccessData = MutableLiveData<Any?>()
    val uploadPhotoSuccessData: LiveData<Any?> = _uploadPhotoSuccessData

    /** Progress of the credential change request, for the change sheet's Next button. */
    private val _credentialsState = MutableLiveData<CredentialsState>(CredentialsState.Idle)
    val credentialsState: LiveData<CredentialsState> = _credentialsState

    /** Whether the registration still takes input; turned off once it ended with a token. */
    private val _active = MutableLiveData(true)
    val active: LiveData<Boolean> = _active

    fun setActive(active: Boolean) {
        _active.value = active
    }

    /**
     * The flag only controls whether the loading indicator shows. The stored token is not touched
     * here.
     */
    fun refreshCheckDetails(clearToken: Boolean) {
        launchAll(
            { repository.getSession() },
            { profileLive.value = it.data },
            showLoading = clearToken
        )
    }

    /** Loads the profile, keeps it as the stored one (the screens show that) and publishes it in profileData. */
    fun getProfile() {
        launchAll({ repository.getSession() }, {
            (it.data as? ProfileData)?.let { profile -> preferences.profileData = profile }
            ProfileUpdateLambda(2, this)(it)
        })
    }

    /**
     * Sends a code to the new address; the guid of the answer is kept as the credential guid, which
     * the later confirmation step needs. [iin] is the verification type ("email" or "PhoneNumber").
     */
    fun sendVerificationCode(iin: String?, verificationAddress: String) {
        if (verificationAddress.isBlank()) {
            _credentialsState.value = CredentialsState.CredentialsNotBlank
            return
        }
        _credentialsState.value = CredentialsState.Loading
        launch(
            { PasswordChangeLambda(1, this, iin.orEmpty(), verificationAddress)() },
            { changeCredentialGuidLive.value = (it.data as? com.zensazo.smartcustoms.data.check_confirmation_2_step.ConfirmResponseData)?.guid ?: it.data },
            {
                _credentialsState.value = if (it is ValidationError) CredentialsState.ChangeCredentialsError("DIALOG_ERROR")
                else CredentialsState.Idle
            },
            finished = { if (it) _credentialsState.value = CredentialsState.Idle }
        )
    }

    /** Sends a new code to the same address; the new guid replaces the old one. */
    fun sendNewOtp(verificationType: String, verificationAddress: String) =
        sendVerificationCode(verificationType, verificationAddress)

    /**
     * Confirms the change with the code sent to the new address; on success the profile is read
     * again and its e-mail stored (ProfileUpdateLambda kind 0), which signals success.
     */
    fun verifyOtpCode(verification: VerificationData, code: String, guid: String?) {
        launch(
            { repository.changePhoneEmail(CheckDetails2StepBodyData(verification, ConfirmationData(code, guid))) },
            { launchAll({ repository.getSession() }, { ProfileUpdateLambda(0, this)(it) }) }
        )
    }

    /** Changes the password; the answer goes to changePasswordData. */
    fun changePassword(currentPassword: String, newPassword: String) {
        launchAll({ PasswordChangeLambda(0, this, currentPassword, newPassword)() }, { ProfileUpdateLambda(1, this)(it) })
    }

    /** Compresses and uploads the chosen picture, then tells uploadPhotoSuccessData. */
    fun uploadProfilePicture(imageUri: Uri) {
        viewModelScope.launch(handler) { ProfilePictureUploadLambda(this@RegistrationViewModel, imageUri)() }
    }

    /** Called by ProfilePictureUploadLambda once the upload succeeded. */
    internal fun onProfilePictureUploaded() {
        _uploadPhotoSuccessData.value = true
    }

    suspend fun updateCustomerProfileData(data: RegistrationData) = repository.editRegistration(data)

    /** The saved profile is read again and stored before the screen is told (it shows the stored one). */
    suspend fun onCustomerProfileUpdated(result: ApiSuccess<*>) {
        ((repository.getSession() as? ApiSuccess<*>)?.data as? ProfileData)?.let { preferences.profileData = it }
        ProfileUpdateLambda(4, this)(result)
    }

    /**
     * Opens a new session for the chosen business certificate (VOEN): the new tokens and the VOEN
     * are stored and the profile is read again.
     */
    fun selectCertificate(asanToken: String, accessToken: String, voen: String) {
        launchAll({ repository.authenticate(asanToken, accessToken, voen) }, {
            (it.data as? LoginData)?.let { login ->
                preferences.token = login.token
                preferences.refreshToken = login.refreshToken
                preferences.selectedVoen = voen
            }
            refreshCheckDetails(true)
        })
    }

    /** Shows the failure of a request that threw as an error dialog. */
    fun handleException(e: Exception, data: Any?) {
        _error.value = Pair("DIALOG_ERROR", e.message.orEmpty())
    }
}
