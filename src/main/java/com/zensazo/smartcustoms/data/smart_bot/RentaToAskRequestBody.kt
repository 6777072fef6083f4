/*
 * Request payload with carrier mode, direction and goods, all required, for Moshi.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentaToAskRequestBody(
    val carrierMode: String,
    val direction: String,
    val goods: List<RentaToAskGoodData>
)
