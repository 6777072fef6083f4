package app.navigation.route

import app.customs.AuthViewModel
import okhttp3.MultipartBody

/**
 * The success handler of the push-token fetch: stores the new token, then sends it to the server
 * (UserApi.updateFirebaseId) with the token stored before (deviceId), the app language and whether
 * the user is logged in with a business certificate (VOEN). callback runs once the server took it.
 */
class TokenUpdateRequest(
    private val deviceId: String?,
    private val isLoggedVoen: Boolean,
    private val viewModel: AuthViewModel,
    private val lang: String,
    private val callback: () -> Unit
) : (String) -> Unit {

    override fun invoke(token: String) {
        viewModel.preferences.firebaseToken = token
        val form = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("lang", lang)
            .addFormDataPart("isLoggedVoen", isLoggedVoen.toString())
        if (deviceId != null) {
            form.addFormDataPart("deviceId", deviceId)
        }
        val body = form.build()
        viewModel.launch(
            { viewModel.authRepository.submitWithAttachment(body, token) },
            { callback() }
        )
    }
}
