/*
 * Wraps one non-null value of type order under the key order.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCollectData(
    val order: order
)
