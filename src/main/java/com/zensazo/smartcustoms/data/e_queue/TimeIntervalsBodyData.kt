/*
 * Holds the request body for asking about time intervals, sent as JSON with capitalised keys
 * (Code, Direction, CustomsCode, OrderDay, Lang). All five keys are required and none may be null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeIntervalsBodyData(@Json(name = "Code") val code: String, @Json(name = "Direction") val direction: String,
                                 @Json(name = "CustomsCode") val customsCode: String, @Json(name = "OrderDay") val orderDay: String,
                                 @Json(name = "Lang") val lang: String)
