/*
 * Wraps a server reply made of a response status and the vehicle details found by plate, both
 * optional.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAutoDetailsByPlateData(
    @Json(name = "Response") val response: ResponseData?,
    @Json(name = "AutoDetails") val autoDetails:AutoDetailsEQueueData?
)
