/*
 * Holds optional status flags, string parameters and a message. show defaults to false and the
 * rest to null.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Exceed(
    val show: Boolean? = false,
    val status: Boolean? = null,
    val params: List<String>? = null,
    val message: String? = null
)
