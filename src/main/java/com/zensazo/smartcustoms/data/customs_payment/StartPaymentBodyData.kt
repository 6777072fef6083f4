package com.zensazo.smartcustoms.data.customs_payment

import vb.o_2

/**
 * All three fields are required; with no defaults, deserialization needs every key.
 */
@o_2(generateAdapter = true)
data class StartPaymentBodyData(
    val paymentType: String,
    val card6Digit: String,
    val no: String
)
