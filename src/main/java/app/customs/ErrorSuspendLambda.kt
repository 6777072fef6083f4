package app.customs

import api.BadRequest
import api.ValidationError
import app.ui.common2.ChangePasswordEvent
import com.zensazo.smartcustoms.data.ExceptionData

/**
 * Снимает состояние загрузки, извлекает сообщение из [BadRequest] и передаёт его в [onError]
 */
suspend fun MainViewModel2.showBadRequestError(
    response: BadRequest,
    onError: suspend (message: String, errorData: ExceptionData?) -> Unit
) {
    _uiState.value = ChangePasswordEvent.NOT_LOADING
    val errorData = response.exception
    // The exception message wins over response.error; if both are null, onError receives the text
    // "null".
    val msg = errorData?.errorMessage ?: response.error
    onError(msg.toString(), errorData)
}

/**
 * Показывает диалог с ошибкой валидации (или предупреждением, если статус "warn"). Вызывает в том числе и [onError]
 */
suspend fun MainViewModel2.showValidationError(
    response: ValidationError,
    onError: suspend (message: String, errorData: ExceptionData?) -> Unit
) {
    _uiState.value = ChangePasswordEvent.NOT_LOADING

    val tag = if (response.status == "warn") "DIALOG_WARNING" else "DIALOG_ERROR"
    val errorData = response.exceptionData
    // Only the first validation message goes to the dialog, while [onError] gets the whole map as
    // a string.
    val message = errorData?.validationError?.values?.firstOrNull()

    _error.value = Pair(tag, message.toString())

    // Cleared at once so an observer that subscribes later does not replay the same dialog.
    _error.value = null
    onError(errorData?.validationError.toString(), errorData)
}
