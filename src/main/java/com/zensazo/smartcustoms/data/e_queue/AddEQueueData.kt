package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

/**
 * Both properties have defaults, so either key may be absent from JSON.
 */
@JsonClass(generateAdapter = true)
data class AddEQueueData(
    var Lang: String = "",
    var QueueDetails: EQueueDetailsData = EQueueDetailsData()
)
