package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

/**
 * All five fields are required and non-null. Property names double as the exact, case-sensitive
 * JSON keys.
 */
@JsonClass(generateAdapter = true)
data class TimeIntervalsBodyData(val Code: String, val Direction: String,
                                 val CustomsCode: String, val OrderDay: String,
                                 val Lang: String)
