/*
 * Holds one status record from the API. Every field is nullable, so a missing JSON key becomes
 * null.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStatusData(
    val idn: Long?,
    val infoType: String?,
    val insertDate: String?,
    val infoHeader: String?,
    val infoText: String?,
    val shownType: String?,
    val activeStatus: String?,
)
