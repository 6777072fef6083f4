/*
 * ApiFailure subclass whose two nullable strings go to the parent unchanged.
 */
package api

data class ResourceRemoved(val exception: String?, val errorStatus: String?) : ApiFailure(exception, errorStatus)
