package app.customs

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.ApiFailure
import app.network.ApiResult
import app.network.ApiSuccess
import api.BadRequest
import api.NetworkError
import api.RetryHolder
import app.network.ServerError
import api.ValidationError
import app.requests.DictionaryRequest
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import app.dispatch2.MultiDispatcher

open class MainViewModel2(
    application: Application
) : AndroidViewModel(application) {
    val requestCache = MultiDispatcher<Unit>(10)
    /**
     * Exceptions reaching this handler are dropped, so a request that throws ends silently instead
     * of crashing the app.
     */
    val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState
    val _error = MutableLiveData<Pair<String, String>>()
    val error: LiveData<Pair<String, String>> = _error
    private val _dictionaries = MutableLiveData<Any?>()
    val dictionaries: LiveData<Any?> = _dictionaries

    fun launchRequest(
        block: suspend () -> ApiResult<*>?,
        function: suspend (ApiSuccess<*>) -> Unit,
        block2: suspend CoroutineScope.(ApiResult<*>?) -> Unit = {},
        showLoading: Boolean = true,
        dismissOnError: Boolean = true
    ) {
        viewModelScope.launch(handler) {
            IoRequestCoroutine(this@MainViewModel2, showLoading, block, function, block2, dismissOnError).invoke()
        }
    }

    fun launchRequests(
        vararg requests: suspend () -> ApiResult<*>?,
        function: suspend (ApiSuccess<*>) -> Unit
    ) {
        viewModelScope.launch(handler) {
            // Requests run one after another: each result is handled before the next request
            // starts, and the same callback receives every success.
            requests.forEach { request ->
                handleResponse(withContext(Dispatchers.IO) { request() }, function)
            }
        }
    }

    fun loadDictionaries(
        types: List<*>,
        showLoading: Boolean
    ) {
        // The success callback runs on Main because handleResponse switches there, so setting
        // value directly is allowed.
        launchRequest(
            DictionaryRequest(this, types)::run,
            { _dictionaries.value = it.data },
            showLoading = showLoading
        )
    }

    fun getLocalizedString(resId: Int): String {
        val context = getApplication<Application>().baseContext
        val config = context.resources.configuration

        val currentLocale = if (Build.VERSION.SDK_INT > 24) {
            config.locales[0]
        } else {
            config.locale
        }

        val lang = PreferenceUtils().language

        // An empty stored language keeps the device locale. Otherwise the language is applied to
        // the configuration and also becomes the process-wide default locale.
        if (lang != "") {
            if (currentLocale.language != lang) {
                val locale = Locale(lang)
                Locale.setDefault(locale)
                if (Build.VERSION.SDK_INT >= 24) {
                    config.setLocale(locale)
                } else {
                    config.locale = locale
                }
            }
        }
        if (config != null) {
            val localized = context.createConfigurationContext(config)
            return localized.getString(resId)
        }
        return context.getString(resId)
    }

    suspend fun showDialog(
        dialogData: Pair<String, String>
    ) {
        // LiveData.value may only be set on the main thread, so this can be called from any
        // dispatcher.
        withContext(Dispatchers.Main) {
            _error.value = dialogData
        }
    }

    suspend fun handleResponse(
        status: ApiResult<*>?,
        block: suspend (ApiSuccess<*>) -> Unit,
        block2: suspend CoroutineScope.(ApiResult<*>?) -> Unit = {},
        showGeneralErrorDialog: Boolean = true,
        showLoading: Boolean = true
    ) {
        // Both callbacks always run on Main. A null status falls to the else branch, where block2
        // receives null and an error dialog with an empty message follows.
        when (status) {
            is ApiSuccess<*> -> {
                withContext(Dispatchers.Main) {
                    block(status)
                }
            }
            is RetryHolder -> {
                // Neither callback is called here. This only replaces the whole UiState to request
                // the session-timeout dialog.
                withContext(Dispatchers.Main) {
                    _uiState.value = UiState(showSessionTimeOutDialog = true)
                }
            }
            is BadRequest -> {
                withContext(Dispatchers.Main) {
                    block2(status)
                }
                // A dialog appears only when showLoading is true and the code is not "401". "info"
                // and "warn" both map to a warning.
                if (showLoading && status.exception?.code != "401") {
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
                // Server and validation errors reach only block2 and show no dialog.
                withContext(Dispatchers.Main) {
                    block2(status)
                }
            }
            is NetworkError -> {
                // Network errors skip block2 and always show a dialog. Unlike BadRequest, "info"
                // maps to DIALOG_INFO here.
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
                val failure = status as? ApiFailure
                withContext(Dispatchers.Main) {
                    block2(failure)
                }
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
