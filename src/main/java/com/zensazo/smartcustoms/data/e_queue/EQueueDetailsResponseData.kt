/*
 * Holds the three nullable parts of an e-queue details reply, read and written under the JSON keys
 * Response, Data and AdditionalInfo.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EQueueDetailsResponseData(
    @Json(name = "Response") val response: ResponseData?,
    @Json(name = "Data") val data: EQueueDetailsData?,
    @Json(name = "AdditionalInfo") val additionalInfo: AdditionalInfoData?
)
