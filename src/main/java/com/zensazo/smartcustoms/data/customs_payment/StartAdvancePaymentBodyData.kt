package com.zensazo.smartcustoms.data.customs_payment

import vb.i
import vb.o_2

/**
 * advanceGroups travels under the JSON key "groups", not under its property name.
 */
@o_2(generateAdapter = true)
data class StartAdvancePaymentBodyData(
    val paymentType: String,
    val card6Digit: String,
    val voen: String,
    @i(name = "groups") val advanceGroups: List<AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData>? = null,
)
