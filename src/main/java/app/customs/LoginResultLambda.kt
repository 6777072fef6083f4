/*
 * Routes a sign-in answer. A UserLoginData answer has its tokens saved, then either signs in at
 * once or waits for the user to pick a certificate. Answers of any other type are ignored.
 */
package app.customs

import api.NetworkResult
import androidx.lifecycle.MutableLiveData
import com.zensazo.smartcustoms.data.asan.UserLoginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginResultLambda(

    private val viewModel: AuthViewModel,
) {

    suspend fun invoke(value: NetworkResult) {
        when (val data = value.data) {
            is UserLoginData -> {
                viewModel.preferences.run {
                    // Both tokens are saved before branching, so they are kept whichever path
                    // follows.
                    asanToken = data.token.idToken
                    accessToken = data.token.accessToken
                }
                // Null certificate data and an empty list both take this path, with an empty VOEN
                // and autoSelect off.
                if (data.certificate?.certificates.isNullOrEmpty()) {
                    viewModel.login(
                        data.token.idToken,
                        data.token.accessToken,
                        "",
                        false
                    )
                } else {
                    viewModel.run {
                        // The list is kept on the view model for the choice. certs is cast because
                        // it is exposed as read-only LiveData over a MutableLiveData.
                        availableCerts = data.certificate?.certificates
                        // The login screen shows the choice (VoenDialogFragment) for the answer
                        // in certs, on the main dispatcher; the chosen VOEN goes to login.
                        withContext(Dispatchers.Main) {
                            (certs as MutableLiveData<NetworkResult>).value = value
                        }
                    }
                }
            }
        }
    }
}
