/*
 * Data class passing nullable exception text and error status to ApiFailure.
 */
package api

data class BadGateWay(val exception: String?, val errorStatus: String?) : ApiFailure(exception, errorStatus)
