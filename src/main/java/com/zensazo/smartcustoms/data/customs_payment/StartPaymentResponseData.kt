package com.zensazo.smartcustoms.data.customs_payment

import vb.o_2

/**
 * Both fields are nullable, so an empty object or missing keys still deserialize.
 */
@o_2(generateAdapter = true)
data class StartPaymentResponseData(
    val transactionNumber: String?,
    val url: String?
)
