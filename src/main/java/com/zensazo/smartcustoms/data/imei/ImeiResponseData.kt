/*
 * Holds the nullable status and message of a JSON object read through Moshi.
 */
package com.zensazo.smartcustoms.data.imei

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImeiResponseData(
    val status: String?,
    val message: String?,
)
