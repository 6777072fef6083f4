/*
 * Pairs a language string with queue details, and both have defaults, so JSON may omit either.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEQueueData(
    @Json(name = "Lang") var lang: String = "",
    @Json(name = "QueueDetails") var queueDetails: EQueueDetailsData = EQueueDetailsData()
)
