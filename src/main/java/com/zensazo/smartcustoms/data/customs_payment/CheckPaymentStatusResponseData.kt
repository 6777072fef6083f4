/*
 * Payment status reply with an optional status and message and an untyped payments value.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPaymentStatusResponseData(
    val status: String?,
    val message: String?,
    val payments: Any?
)
