/*
 * Error details: numeric code, message and an untyped error stack.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AsanCertsExceptionData(
    val code: Long,
    val message: String,
    val errorStack: Any,
)
