/*
 * Wraps a request so that, when invoked, both the call and MainViewModel2.handleResponse run on
 * the IO dispatcher; handleResponse itself switches to Main for the callbacks.
 */
package app.customs

import app.network.ApiResult
import app.network.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoRequestCoroutine(
    private val viewModel: MainViewModel2,
    private val showLoading: Boolean,
    private val request: suspend () -> ApiResult<*>?,
    private val block: suspend (ApiSuccess<*>) -> Unit,
    private val onError: suspend CoroutineScope.(ApiResult<*>?) -> Unit,
    private val dismissOnError: Boolean
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // The arguments are positional: showLoading fills showGeneralErrorDialog, and
            // dismissOnError fills showLoading.
            viewModel.handleResponse(
                request(),
                block,
                onError,
                showLoading,
                dismissOnError
            )
        }
    }
}
