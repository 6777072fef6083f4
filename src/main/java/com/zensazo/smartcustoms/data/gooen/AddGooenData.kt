/*
 * Holds a person, a gooen string and a status, all nullable, for Moshi.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddGooenData(
    val person: Person?,
    val gooen: String?,
    val status: String?
)
