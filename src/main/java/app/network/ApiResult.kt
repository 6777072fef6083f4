package app.network

/**
 * What one server call gives the view models: [ApiSuccess] with the data, or one of the
 * api.ApiError kinds (BadRequest, RetryHolder, NetworkError, ServerError, ...). [data] is null for
 * an error.
 */
abstract class ApiResult<out T> {
    open val data: T? get() = null
}

data class ApiSuccess<out T>(override val data: T) : ApiResult<T>()

/** A 5xx answer that has no kind of its own: the status code and the server's message. */
data class ServerError(val code: Int, val error: String?) : api.ApiError()
