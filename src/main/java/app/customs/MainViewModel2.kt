/*
 * Base view model that runs repository requests in viewModelScope, moves each blocking call to the
 * IO dispatcher and sorts each ApiResult into success and failure paths in handleResponse. Loading
 * and errors are published as LiveData. uiState brackets a request with LOADING and NOT_LOADING.
 * error carries a pair of dialog type and message that is set and then cleared at once. Each
 * launch variant either ends in handleResponse or hands the raw results back to the caller, and
 * the exception handler turns an uncaught exception into an error dialog.
 */
package app.customs

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.ApiError
import api.ApiFailure
import app.network.ApiResult
import app.network.ApiSuccess
import api.BadRequest
import api.NetworkError
import api.RetryHolder
import app.network.ServerError
import api.ValidationError
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import app.dispatch2.DictionaryRepository
import app.ui.common2.ChangePasswordEvent

open class MainViewModel2(
    application: Application
) : AndroidViewModel(application) {
    /**
     * Source of the lists that loadDictionaries fetches.
     */
    val dictionaryRepository = DictionaryRepository()
    /**
     * Exceptions reaching this handler end the loading state and show an error dialog instead
     * of crashing the app.
     */
    val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            // The handler is started again on viewModelScope, so the LiveData updates happen on
            // its main dispatcher; a null exception message shows as empty text.
            _uiState.value = ChangePasswordEvent.NOT_LOADING
            showDialog(Pair("DIALOG_ERROR", throwable.message.orEmpty()))
        }
    }
    val _uiState = MutableLiveData<ChangePasswordEvent>()
    val uiState: LiveData<ChangePasswordEvent> = _uiState
    /**
     * Pair of dialog type (such as "DIALOG_ERROR" or "UNAUTHORIZED") and message; it is set back
     * to null right after each post, so observers must skip null.
     */
    val _error = MutableLiveData<Pair<String, String>>()
    val error: LiveData<Pair<String, String>> = _error
    /**
     * Holds the last fetched dictionaries, or null when the response data was not a
     * DictionaryListsData.
     */
    private val _dictionaries = MutableLiveData<DictionaryListsData?>()
    val dictionaries: LiveData<DictionaryListsData?> = _dictionaries

    companion object {
        /** launchRequest in the static form the callbacks use: the request and its success step. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun runRequest(viewModel: MainViewModel2, request: Any, success: Any) =
            viewModel.launch(request as suspend () -> Any?, success as suspend (ApiSuccess<*>) -> Unit)
    }

    /**
     * The request goes through IoRequestCoroutine, which does both the call and handleResponse off
     * the main thread; an exception from either goes to handler.
     */
    fun launchRequest(
        block: suspend () -> ApiResult<*>?,
        function: suspend (ApiSuccess<*>) -> Unit,
        block2: suspend CoroutineScope.(ApiResult<*>?) -> Unit = {},
        showLoading: Boolean = true,
        dismissOnError: Boolean = true
    ) {
        viewModelScope.launch(handler) {
            // The loading state brackets the request when showLoading is set.
            if (showLoading) _uiState.value = ChangePasswordEvent.LOADING
            // Suspends until the request and its callbacks finish, so the loading state ends only
            // after them.
            IoRequestCoroutine(this@MainViewModel2, showLoading, block, function, block2, dismissOnError).invoke()
            // Not reached when the request throws; handler then sets NOT_LOADING instead.
            if (showLoading) _uiState.value = ChangePasswordEvent.NOT_LOADING
        }
    }

    /**
     * Runs the requests one at a time in the given order, handling each result before the next
     * starts, with no failure callback and no loading state changes.
     */
    fun launchRequests(
        vararg requests: suspend () -> ApiResult<*>?,
        function: suspend (ApiSuccess<*>) -> Unit
    ) {
        viewModelScope.launch(handler) {
            // An exception in one request stops the ones after it.
            requests.forEach { request ->
                handleResponse(withContext(Dispatchers.IO) { request() }, function)
            }
        }
    }

    /**
     * On success the data is stored in dictionaries, which observers read.
     */
    fun loadDictionaries(
        types: List<*>,
        showLoading: Boolean
    ) {
        launchRequest(
            { dictionaryRepository.fetchDictionaryResult(types) },
            { _dictionaries.value = it.data as? DictionaryListsData },
            showLoading = showLoading
        )
    }

    // loadDictionaries under the names other view models call it by.
    fun updateApiStatuses(types: List<*>, isRepeating: Boolean) = loadDictionaries(types, isRepeating)

    fun checkPopup(types: List<*>, showLoading: Boolean) = loadDictionaries(types, showLoading)

    /**
     * launchRequest in the other forms the view models call it: a request that may hand back any
     * result (a non-ApiResult counts as a failure), the success step, the failure step, and
     * finished, told at the end whether the request succeeded.
     */
    fun launch(
        service: suspend () -> Any?,
        success: suspend (ApiSuccess<*>) -> Unit,
        error: suspend CoroutineScope.(ApiResult<*>?) -> Unit = {},
        showLoading: Boolean = true,
        finished: suspend (Boolean) -> Unit = {}
    ) {
        viewModelScope.launch(handler) {
            if (showLoading) _uiState.value = ChangePasswordEvent.LOADING
            // A service that returns something other than an ApiResult gives null here;
            // handleResponse sends null to its else branch, so error gets null and a DIALOG_ERROR
            // dialog with empty text is shown.
            val result = withContext(Dispatchers.IO) { service() as? ApiResult<*> }
            // showLoading is passed on too, so it also decides whether a BadRequest dialog
            // appears.
            handleResponse(result, success, error, showLoading = showLoading)
            if (showLoading) _uiState.value = ChangePasswordEvent.NOT_LOADING
            // finished runs after the loading state ends and gets true only for ApiSuccess; a
            // RetryHolder, a failure or null gives false.
            finished(result is ApiSuccess<*>)
        }
    }

    fun request(service: suspend () -> Any?, success: suspend (ApiSuccess<*>) -> Unit) =
        launch(service, success)

    fun launchAll(
        service: suspend () -> Any?,
        success: suspend (ApiSuccess<*>) -> Unit,
        showLoading: Boolean = true
    ) = launch(service, success, showLoading = showLoading)

    fun <T> load(service: suspend () -> Any?, success: suspend (ApiSuccess<*>) -> Unit) =
        launch(service, success)

    /**
     * Runs the requests one after another and hands their results, in order, to onResults once all
     * are done (a non-ApiResult counts as null); the caller handles each.
     */
    fun launchAll(
        vararg services: suspend () -> Any?,
        onResults: suspend (List<ApiResult<*>?>) -> Unit
    ) {
        // Unlike launch, no loading state, handleResponse or dialog is involved; an exception in
        // any service skips onResults.
        viewModelScope.launch(handler) {
            val results = ArrayList<ApiResult<*>?>()
            services.forEach { service ->
                results.add(withContext(Dispatchers.IO) { service() } as? ApiResult<*>)
            }
            // Only the service calls moved to IO, so onResults runs on the scope's main
            // dispatcher.
            onResults(results)
        }
    }

    /**
     * A request with the loading state on (when loading is set) whose success goes to onSuccess and
     * whose failure message and exception data go to onError.
     */
    fun executeWithLoading(
        service: suspend () -> Any?,
        onSuccess: suspend (ApiSuccess<*>) -> Unit,
        onError: suspend (String, ExceptionData?) -> Unit = { _, _ -> },
        loading: Boolean = true
    ) = launch(service, onSuccess, {
        // BadRequest and ValidationError go to their show helpers along with onError. Any other
        // failure passes its exceptionMessage as text, where a null message becomes the string
        // "null". The dialogs from handleResponse still follow as usual.
        when (it) {
            is BadRequest -> showBadRequestError(it, onError)
            is ValidationError -> showValidationError(it, onError)
            else -> onError((it as? ApiFailure)?.exceptionMessage.toString(), null)
        }
    }, loading)

    /**
     * Looks up a string resource in the language saved in preferences, or in the device
     * configuration when none is saved.
     */
    fun getLocalizedString(resId: Int): String {
        val context = getApplication<Application>().baseContext
        val config = context.resources.configuration

        // On API 24 itself this reads the older locale field, while the write below uses setLocale
        // from 24 up.
        val currentLocale = if (Build.VERSION.SDK_INT > 24) {
            config.locales[0]
        } else {
            config.locale
        }

        val lang = PreferenceUtils().language

        // An empty saved language leaves the configuration as it is.
        if (lang != "") {
            if (currentLocale.language != lang) {
                val locale = Locale(lang)
                // This changes the process-wide default locale, not just this lookup.
                Locale.setDefault(locale)
                if (Build.VERSION.SDK_INT >= 24) {
                    config.setLocale(locale)
                } else {
                    config.locale = locale
                }
            }
        }
        if (config != null) {
            // The string comes from a context built for the possibly changed configuration; for
            // example, a saved "en" on a device in another language gives the text from the "en"
            // resources.
            val localized = context.createConfigurationContext(config)
            return localized.getString(resId)
        }
        return context.getString(resId)
    }

    /**
     * Sets the pair and clears it at once on Main; observers that are active then receive the
     * pair, and the null keeps it from being delivered again to a later observer.
     */
    suspend fun showDialog(
        dialogData: Pair<String, String>
    ) {
        withContext(Dispatchers.Main) {
            _error.value = dialogData
            _error.value = null
        }
    }

    /**
     * Sorts a result by type: success goes to block, failures go to block2, and some failures also
     * show a dialog; each callback runs on Main.
     */
    suspend fun handleResponse(
        status: ApiResult<*>?,
        block: suspend (ApiSuccess<*>) -> Unit,
        block2: suspend CoroutineScope.(ApiResult<*>?) -> Unit = {},
        showGeneralErrorDialog: Boolean = true,
        showLoading: Boolean = true
    ) {
        when (status) {
            is ApiSuccess<*> -> {
                withContext(Dispatchers.Main) {
                    block(status)
                }
            }
            is RetryHolder -> {
                // Neither callback is called here. The error pair of type "UNAUTHORIZED" asks the
                // screen for the session-expired dialog.
                withContext(Dispatchers.Main) {
                    _error.value = Pair("UNAUTHORIZED", "")
                    _error.value = null
                }
            }
            is BadRequest -> {
                withContext(Dispatchers.Main) {
                    block2(status)
                }
                // A BadRequest dialog needs showLoading and an exception code other than "401". A
                // null exception passes this check and shows DIALOG_ERROR with the plain error
                // text.
                if (showLoading && status.exception?.code != "401") {
                    // Here "info" maps to DIALOG_WARNING, while for NetworkError it gives
                    // DIALOG_INFO.
                    val dialogType = when (status.exception?.status) {
                        "info" -> "DIALOG_WARNING"
                        "warn" -> "DIALOG_WARNING"
                        else -> "DIALOG_ERROR"
                    }
                    showDialog(
                        dialogData = Pair(dialogType, status.exception?.errorMessage ?: status.error.orEmpty())
                    )
                }
            }
            is ServerError -> {
                // Server errors, like validation errors, only reach block2, and no dialog is
                // shown.
                withContext(Dispatchers.Main) {
                    block2(status)
                }
            }
            is NetworkError -> {
                // A network error shows a dialog but never calls block2.
                showDialog(
                    dialogData = Pair(
                        when (status.status) {
                            "info" -> "DIALOG_INFO"
                            "warn" -> "DIALOG_WARNING"
                            else -> "DIALOG_ERROR"
                        },
                        status.error ?: ""
                    )
                )
            }
            is ValidationError -> {
                withContext(Dispatchers.Main) {
                    block2(status)
                }
            }
            else -> {
                // Null and any other unmatched result land here; block2 gets null unless the
                // result is an ApiFailure.
                val failure = status as? ApiFailure
                withContext(Dispatchers.Main) {
                    block2(failure)
                }
                // A dialog is always shown here, DIALOG_WARNING only when the status is "warn".
                showDialog(
                    dialogData = Pair(
                        if (failure?.status != "warn") "DIALOG_ERROR" else "DIALOG_WARNING",
                        failure?.exceptionMessage ?: ""
                    )
                )
            }
        }
    }
}
