/*
 * Data class handing its exception and errorStatus straight to ApiFailure's constructor.
 */
package api

data class RemovedResourceFound(val exception: String?, val errorStatus: String?) : ApiFailure(exception, errorStatus)
