/*
 * Holds an id, a time string and a count, none of which may be null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeItemData(
    val id: Int,
    val time: String,
    val count : Int
)
