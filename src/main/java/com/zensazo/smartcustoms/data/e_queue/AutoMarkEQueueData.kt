/*
 * Two optional strings, both defaulting to null when JSON omits them.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoMarkEQueueData(
    val id: String? = null,
    val name: String? = null
)
