/*
 * A good row in which every field may be null; quantity and invoice also default to null when
 * omitted.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentaToAskGoodData(
    val id: Int?,
    val name: String?,
    val quantity: Double? = null,
    val unitCode: String?,
    val unit: String?,
    val invoice: Double? = null
)
