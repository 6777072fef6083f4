/*
 * Chooses one AuthViewModel repository call by branch number and returns its result, so that run
 * can be passed to launchRequest as its request.
 */
package app.customs

import app.network.ApiResult
import com.zensazo.smartcustoms.data.ForeignLoginBodyData

class ApiCallCoroutine(
    private val branch: Int,
    private val viewModel: AuthViewModel
) {

    // The branch selects which repository call this request performs
    suspend fun run(): ApiResult<*>? = when (branch) {
        0 -> viewModel.authRepository.getConfig2()
        1 -> viewModel.authRepository.fetchByToken("37")
        // A missing login or password value is sent as an empty string.
        2 -> viewModel.authRepository.foreignLogin(
            ForeignLoginBodyData(viewModel.foreignUserLogin.value ?: "", viewModel.foreignUserPassword.value ?: "")
        )
        else -> viewModel.authRepository.getSession()
    }
}
