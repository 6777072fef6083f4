/*
 * Wraps one API call: when the network is down it shows a connection-error dialog and stops.
 * Otherwise it toggles the loading state around block and passes the response to handleResponse.
 * BadRequest and ValidationError failures get their own message handling, and any other failure
 * passes its exceptionMessage text with null error data.
 */
package app.customs

import android.app.Application
import api.ApiResponse
import api.ApiFailure
import api.ApiResult
import api.BadRequest
import api.ValidationError
import app.ui.common2.ChangePasswordEvent
import app.util.isNetworkAvailable
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ExceptionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Без сети показывает [showDialog] с ошибкой подключения. Иначе в потоке UI включает состояние загрузки, когда [isVisibleProgress], исполняет [block] и передаёт ответ в [handleResponse] вместе с [onResult] и [onErrorCallback]
 */
suspend fun MainViewModel2.loadWithConnectionCheck(
    isVisibleProgress: Boolean,
    block: suspend () -> ApiResponse<*>,
    onResult: suspend (ApiResult) -> Unit,
    onErrorCallback: suspend (String, ExceptionData?) -> Unit,
    isProduction: Boolean
) {
    // When offline, no request is made and neither callback is called.
    if (!isNetworkAvailable(getApplication<Application>())) {
        withContext(Dispatchers.Main) { _error.postValue(null) }
        showDialog(Pair("DIALOG_ERROR", getLocalizedString(R.string.error_connection)))
        return
    }

    if (isVisibleProgress) {
        // LiveData.value may only be set on the main thread, hence the switch before block runs.
        withContext(Dispatchers.Main) { _uiState.value = ChangePasswordEvent.LOADING }
    }

    val response = block()

    if (isVisibleProgress) {
        // Cleared before handleResponse, so error handlers setting NOT_LOADING only repeat it.
        withContext(Dispatchers.Main) { _uiState.value = ChangePasswordEvent.NOT_LOADING }
    }

    handleResponse(response, onResult, {
        when (it) {
            is BadRequest -> showBadRequestError(it, onErrorCallback)
            is ValidationError -> showValidationError(it, onErrorCallback)
            else -> onErrorCallback((it as? ApiFailure)?.exceptionMessage.toString(), null)
        }
    }, true, isProduction)
}
