/*
 * Error payload carrying an optional message and optional exception data.
 */
package api

import com.zensazo.smartcustoms.data.ExceptionData

data class BadRequest(
    val error: String?,
    val exception: ExceptionData?,
) : ApiError()
