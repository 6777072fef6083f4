package app.customs

import api.NetworkResult
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.asan.UserLoginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginResultLambda(

    private val viewModel: AuthViewModel,
) {

    /**
     * Results whose data is not UserLoginData are ignored.
     */
    suspend fun invoke(value: NetworkResult) {
        when (val data = value.data) {
            is UserLoginData -> {
                viewModel.preferences.run {
                    // Both tokens are stored before branching, so the direct login and the
                    // certificate menu path both have them.
                    setAsanToken(data.token.idToken)
                    setAccessToken(data.token.accessToken)
                }
                // With a null or empty certificate list, login runs at once with an empty voen and
                // autoSelect false.
                if (data.certificate?.certificates.isNullOrEmpty()) {
                    viewModel.login(
                        data.token.idToken,
                        data.token.accessToken,
                        "",
                        false
                    )
                } else {
                    viewModel.run {
                        availableCerts = data.certificate?.certificates
                        availableCerts?.apply {
                            // One label per certificate: "voen - position", or a fallback text without structure data
                            val menuItems = Array(size) { i ->
                                if (this@apply[i].structureData != null)
                                    "${this@apply[i]?.structureData?.voen} - ${this@apply[i]?.structureData?.positionName}"
                                else getLocalizedString(R.string.token_auth)
                            }
                            // The labels are built before the switch, and only MoreFragmentBinding
                            // runs on the main dispatcher.
                            withContext(Dispatchers.Main) {

                                MoreFragmentBinding(
                                    viewModel = viewModel,
                                    userLoginData = data,
                                    menuItems = menuItems
                                ).invoke()
                            }
                        }
                    }
                }
            }
        }
    }
}
