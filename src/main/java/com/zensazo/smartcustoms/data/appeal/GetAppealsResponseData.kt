/*
 * Search result: an optional total count and an optional list of appeals.
 */
package com.zensazo.smartcustoms.data.appeal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAppealsResponseData(
    val count: Long? = null,
    val appeals: List<Appeal>? = null
)
