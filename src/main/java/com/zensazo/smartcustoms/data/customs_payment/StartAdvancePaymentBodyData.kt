/*
 * Request body for starting an advance payment; advanceGroups is written under the key "groups"
 * and defaults to null.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartAdvancePaymentBodyData(
    val paymentType: String,
    val card6Digit: String,
    val voen: String,
    @Json(name = "groups") val advanceGroups: List<AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData>? = null,
)
