/*
 * ApiError with nullable error and status strings kept only here.
 */
package api

data class NetworkException(val error: String?, val status: String?) : ApiError()
