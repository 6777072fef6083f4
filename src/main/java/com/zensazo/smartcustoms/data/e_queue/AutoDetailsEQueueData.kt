package com.zensazo.smartcustoms.data.e_queue

import moshi.JsonClass

/**
 * All six fields are nullable strings, IssueYear included, so nothing is parsed as a number.
 */
@JsonClass(generateAdapter = true)
data class AutoDetailsEQueueData(
    val AutoType: String?,
    val AutoModel: String?,
    val AutoPlateNo: String?,
    val ShassiNo: String?,
    val OwnerCountry: String?,
    val IssueYear: String?
)
