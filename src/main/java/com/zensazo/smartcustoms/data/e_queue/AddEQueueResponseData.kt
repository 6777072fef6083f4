package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing or null key leaves it null. The capitalized names match
 * the JSON keys exactly.
 */
@JsonClass(generateAdapter = true)
data class AddEQueueResponseData(
    val Response: ResponseData?,
    val QueueDetails: EQueueDetailsData?,
    val AdditionalInfo: AdditionalInfoData?
)
