/*
 * Holds one goods entry: a main group id, a sub group id, a good id and a name. Every field is
 * nullable and defaults to null, and Moshi generates its JSON adapter.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassengerTrendingGoodsResponseData(
        val mainGroupId: Int? = null,
        val subGroupId: Int? = null,
        val goodId: Int? = null,
        val goodName: String? = null
)
