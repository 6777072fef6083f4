/*
 * Holds a time-interval reply: an optional ResponseData block and an optional list of TimeData
 * slots.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeIntervalsData(@Json(name = "Response") val response: ResponseData?, @Json(name = "TimeList") val timeList: List<TimeData>?)
