package app.dispatch2

import api.BadGateWay
import api.BadRequest
import api.InternalServerError
import api.MoshiProvider
import api.NetworkError
import api.ResourceForbidden
import api.ResourceNotFound
import api.ResourceRemoved
import api.RetryHolder
import api.ValidationError
import app.network.ApiResult
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the repositories: turns a Retrofit response into the app's result types, which the view
 * models hand to MainViewModel2.handleResponse. A 2xx response becomes ApiSuccess with the body's
 * data (the body itself when it is not the server's usual {code, data, exception} envelope);
 * 400 BadRequest with the server's exception data; 401 RetryHolder (session over); 403, 404, 410,
 * 500 and 502 their failures; a 422 ValidationError; anything else, and a thrown exception, a
 * NetworkError with the message.
 */
open class MultiDispatcher(val maxRetries: Int) {

    fun <T> Response<T>.toResponseResult(): ApiResult<*> {
        if (isSuccessful) {
            val body = body()
            return ApiSuccess(if (body is BaseResponseData<*, *>) body.data else body)
        }
        val errorText = errorBody()?.string()
        val exceptionData = errorText?.let { parseExceptionData(it) }
        val message = exceptionData?.errorMessage ?: message()
        return when (code()) {
            400 -> BadRequest(message, exceptionData)
            401 -> RetryHolder.INSTANCE
            403 -> ResourceForbidden(message, exceptionData?.status)
            404 -> ResourceNotFound(message, exceptionData?.status)
            410 -> ResourceRemoved(message, exceptionData?.status)
            422 -> ValidationError(exceptionData?.status, exceptionData?.validationError, exceptionData)
            500 -> InternalServerError(message, exceptionData?.status)
            502 -> BadGateWay(message, exceptionData?.status)
            else -> NetworkError(message, exceptionData?.status)
        }
    }

    @JvmName("responseToResult")
    fun <T> toResponseResult(response: Response<T>): ApiResult<*> = response.toResponseResult()

    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ApiResult<*> = try {
        call().toResponseResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        NetworkError(e.message, null)
    }

    // The error body is either the exception object itself or a response whose "exception" field
    // holds it.
    private fun parseExceptionData(text: String): ExceptionData? = try {
        val adapter = MoshiProvider.getMoshi().adapter(ExceptionData::class.java)
        val json = org.json.JSONObject(text)
        val inner = json.optJSONObject("exception")
        adapter.fromJson((inner ?: json).toString())
    } catch (e: Exception) {
        null
    }
}
