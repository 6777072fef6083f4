/*
 * Holds a queue record mapped from the JSON keys Code, Status, TimeSelected, QueueType and UserId;
 * every field is nullable, so an absent key yields null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds an adapter for this class from its annotations.
 */
@JsonClass(generateAdapter = true)
data class EQueueData(
    @Json(name = "Code") val code: String?,
    @Json(name = "Status") val status: String?,
    @Json(name = "TimeSelected") val timeSelected: String?,
    @Json(name = "QueueType") val queueType: Int?,
    @Json(name = "UserId") val userId: String?
)
