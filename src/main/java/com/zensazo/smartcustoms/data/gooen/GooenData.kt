/*
 * Holds an optional GooenStep1Data person plus status and gooen strings.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooenData(
    val person: GooenStep1Data?,
    val status: String?,
    val gooen: String?
)
