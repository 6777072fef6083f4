/*
 * Wraps the reply to adding a queue entry in three optional parts, read from the capitalised JSON
 * keys Response, QueueDetails and AdditionalInfo.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEQueueResponseData(
    @Json(name = "Response") val response: ResponseData?,
    @Json(name = "QueueDetails") val queueDetails: EQueueDetailsData?,
    @Json(name = "AdditionalInfo") val additionalInfo: AdditionalInfoData?
)
