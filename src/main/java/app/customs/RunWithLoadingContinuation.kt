/*
 * Holds step helpers for the base view model's loading flow and for press handling. One ends a
 * successful request, one reports a login error and one ends a pending press, each resetting the
 * shared state it touches.
 */
package app.customs

import android.app.Application
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import api.ApiError
import api.LoginError
import app.ui.common2.ChangePasswordEvent
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ExceptionData
import kotlinx.coroutines.delay

internal object RunWithLoadingContinuation {
    suspend fun finishLoading(
        viewModel: MainViewModel2,
        loading: Boolean,
        onSuccess: suspend (ApiError) -> Unit,
        result: ApiError
    ) {
        // With loading on, success waits 500 ms first, and the state is reset only after onSuccess
        // returns.
        if (loading) {
            delay(500L)
        }
        onSuccess(result)
        viewModel._uiState.value = ChangePasswordEvent.NOT_LOADING
    }

    suspend fun reportLoginError(
        viewModel: MainViewModel2,
        loading: Boolean,
        onError: suspend (String, ExceptionData) -> Unit,
        error: LoginError
    ) {
        // The loading state is cleared before any dialog, and the localized error dialog appears
        // only when loading is on. onError runs either way, with the error code as text inside
        // ExceptionData.
        viewModel._uiState.value = ChangePasswordEvent.NOT_LOADING
        if (loading) {
            val context: Context? = viewModel.getApplication<Application>().applicationContext
            val string = context?.getString(R.string.login_error_message) ?: ""
            viewModel.showDialog(Pair("DIALOG_ERROR", string))
        }
        onError(error.message.toString(), ExceptionData(null, error.code.toString(), null, null, null))
    }

    // Ends a pending press with a release or a cancel and clears it.
    suspend fun pushValue(
        pressState: MutableState<PressInteraction.Press?>,
        released: Boolean,
        interactionSource: MutableInteractionSource?
    ) {
        val press = pressState.value
        if (press != null) {
            // Released emits Release and otherwise Cancel; the press is cleared even when no
            // interaction source is given.
            val interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
            if (interactionSource != null) {
                interactionSource.emit(interaction)
            }
            pressState.value = null
        }
    }
}
