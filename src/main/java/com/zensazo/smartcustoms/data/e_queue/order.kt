/*
 * Holds a url, an order id and a status, all required and non-null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class order(
    val url: String,
    val orderId: Int,
    val status: String
)
