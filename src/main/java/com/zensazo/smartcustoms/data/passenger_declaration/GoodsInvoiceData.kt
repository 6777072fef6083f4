package com.zensazo.smartcustoms.data.passenger_declaration

import vb.o_2

/**
 * Every field defaults to null, so JSON missing any of these keys still parses.
 */
@o_2(generateAdapter = true)
data class GoodsInvoiceData(
    val goods: List<GoodsInvoiceItemData>? = null,
    val totalPrices: TotalPricesResponseData? = null,
    val exceed: Exceed? = null
)
