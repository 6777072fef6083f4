/*
 * Holds six optional strings, each mapped from the capitalised JSON key named in its annotation,
 * for the matching adapter to fill.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoDetailsEQueueData(
    @Json(name = "AutoType") val autoType: String?,
    @Json(name = "AutoModel") val autoModel: String?,
    @Json(name = "AutoPlateNo") val autoPlateNo: String?,
    @Json(name = "ShassiNo") val shassiNo: String?,
    @Json(name = "OwnerCountry") val ownerCountry: String?,
    @Json(name = "IssueYear") val issueYear: String?
)
