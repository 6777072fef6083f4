/*
 * Top-level response envelope: all fields nullable, with an optional error object and optional
 * certificate payload.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AsanCertsResponseData(
    val timestamp: String?,
    val status: Long?,
    val description: String?,
    val transaction: String?,
    val appName: String?,
    val exception: AsanCertsExceptionData?,
    val data: AsanCertsData?,
)
