package app.customs

import android.app.Application
import api.ApiResponse
import api.ApiResult
import app.util.isNetworkAvailable
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ExceptionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Без сети показывает [showErrorDialog] с ошибкой подключения. Иначе в потоке UI показывает [showProgressDialog], когда [isVisibleProgress], исполняет [block] и передаёт ответ в [handleResponse] вместе с [onResult] и [onErrorCallback]
 */
suspend fun AppViewModel.loadWithConnectionCheck(
    isVisibleProgress: Boolean,
    block: suspend () -> ApiResponse,
    onResult: suspend (ApiResult) -> Unit,
    onErrorCallback: suspend (String, ExceptionData?) -> Unit,
    isProduction: Boolean
) {
    if (!isNetworkAvailable(getApplication<Application>())) {
        // Offline, the call returns before [block] runs, so neither the request nor [onResult]
        // happens.
        withContext(Dispatchers.Main) { _error.postValue(null) }
        showErrorDialog(Pair("DIALOG_ERROR", getLocalizedString(R.string.error_connection)))
        return
    }

    if (isVisibleProgress) {
        // Only the dialog switches to Main; [block] runs in the caller's context.
        withContext(Dispatchers.Main) { showProgressDialog() }
    }

    val response = block()

    handleResponse(response, onResult, onErrorCallback, true, isProduction)
}
