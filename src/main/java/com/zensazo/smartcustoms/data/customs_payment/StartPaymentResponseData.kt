/*
 * Response to starting a payment; either field may be null or absent.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartPaymentResponseData(
    val transactionNumber: String?,
    val url: String?
)
