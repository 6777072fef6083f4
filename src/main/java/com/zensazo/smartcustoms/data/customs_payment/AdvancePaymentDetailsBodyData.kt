/*
 * Payment details payload: paymentType and voen strings are required, and the optional groups list
 * pairs each code with an invoice amount.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvancePaymentDetailsBodyData(
    val groups: List<AdvancePaymentDetailsGroupData>?,
    val paymentType: String,
    val voen: String
) {
    @JsonClass(generateAdapter = true)
    data class AdvancePaymentDetailsGroupData(
        val code: String,
        val invoice: Double
    )
}
