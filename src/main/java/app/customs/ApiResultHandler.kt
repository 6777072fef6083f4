/*
 * Applies a successful response to AuthViewModel, using the same branch numbers as
 * ApiCallCoroutine: 0 publishes the maintenance status, 1 publishes the active-version map, and
 * any other branch handles login data. After a login it stores the new tokens, clears the other
 * sign-in data and starts the session request.
 */
package app.customs

import app.network.ApiSuccess
import app.ui.common2.MaintenanceState
import com.zensazo.smartcustoms.data.ApiStatusData
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.util.*

class ApiResultHandler(
    private val branch: Int,
    private val viewModel: AuthViewModel
) {

    suspend fun run(result: ApiSuccess<*>) {
        when (branch) {
            0 -> {
                val list = result.data as List<ApiStatusData>

                MaintenanceState.INSTANCE.hasCheckedMaintenance = true
                viewModel.apiStatusLive.value = list.find { it.infoType == "2" }

                // Cleared right after it is set, so observers get the status once and the value is
                // not kept.
                viewModel.apiStatusLive.value = null
            }
            1 -> {
                val activeMap = result.data as Map<String, Boolean>
                // A missing key counts as false.
                viewModel.versionActiveLive.value = AuthViewModel.VersionState(activeMap)
            }
            else -> {
                // Data that is not LoginData is ignored, and nothing is stored.
                val loginData = result.data as? LoginData
                if (loginData != null) {
                    viewModel.preferences.run {
                        setToken(loginData.token)
                        setRefreshToken(loginData.refreshToken)
                        setForeignAccount(true)
                        setLoggedIn(true)
                        setAsanToken(null)
                        setAccessToken(null)
                        setFastLoginCert("")
                        setAvailableCerts(null)
                        setSelectedVoen(null)
                        // Runs after the preferences are written; branch 3 is the getSession call.
                        viewModel.launchRequest(ApiCallCoroutine(3, viewModel)::run, DataLoadAction(viewModel, false, 1)::run)
                    }
                }
            }
        }
    }
}
