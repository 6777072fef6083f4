/*
 * Request body of optional appeal search filters, every property defaulting to null.
 */
package com.zensazo.smartcustoms.data.appeal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAppealsBodyData(
    val startDate: String? = null,
    val endDate: String? = null,
    val note: String? = null,
    val typeId: Long? = null,
    val destinationId: String? = null,
    val statusId: Long? = null,
    val actualNo: String? = null
)
