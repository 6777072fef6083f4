/*
 * ApiError carrying nullable code and message; the parent receives no arguments.
 */
package api

data class LoginException(val code: String?, val message: String?) : ApiError()
