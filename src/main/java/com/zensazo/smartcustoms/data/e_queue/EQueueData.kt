package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so missing or null JSON values parse as null.
 */
@JsonClass(generateAdapter = true)
data class EQueueData(
    val Code: String?,
    val Status: String?,
    val TimeSelected: String?,
    val QueueType: Int?,
    val UserId: String?
)
