/*
 * ApiError holding a status, a string-to-string map and ExceptionData, all nullable.
 */
package api

import com.zensazo.smartcustoms.data.ExceptionData

data class ValidationError(val status: String?, val error: Map<String, String>?, val exceptionData: ExceptionData?) : ApiError()
