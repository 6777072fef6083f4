/*
 * Carries a payment type and a number as two required strings, serialized to JSON through Moshi.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDetailsBodyData(
    val paymentType: String,
    val no: String
){
    override fun toString(): String {
        return "PaymentDetailsBodyData(paymentType=$paymentType, no=$no)"
    }
}
