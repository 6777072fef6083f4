/*
 * ApiFailure subclass holding nullable exception and status strings, both forwarded unchanged.
 */
package api

data class InternalServerError(val exception: String?, val errorStatus: String?) : ApiFailure(exception, errorStatus)
