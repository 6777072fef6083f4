/*
 * Forwards exception and errorStatus to ApiFailure; either may be null.
 */
package api

data class ResourceNotFound(val exception: String?, val errorStatus: String?) : ApiFailure(exception, errorStatus)
