/*
 * ApiFailure variant; equality compares both nullable fields because it is a data class.
 */
package api

data class ResourceForbidden(val exception: String?, val errorStatus: String?) : ApiFailure(exception, errorStatus)
