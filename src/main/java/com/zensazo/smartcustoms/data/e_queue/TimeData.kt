/*
 * Describes one time slot read from the JSON keys TimeFr and Status, either of which may be absent
 * or null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeData(@Json(name = "TimeFr") val timeFr: String?, @Json(name = "Status") val status: Int?)
