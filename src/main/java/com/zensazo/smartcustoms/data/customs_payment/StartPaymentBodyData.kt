/*
 * Request body for starting a payment; all three strings are required and non-null.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartPaymentBodyData(
    val paymentType: String,
    val card6Digit: String,
    val no: String
)
