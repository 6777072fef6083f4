/*
 * Holds an invoice's goods list, total prices and Exceed block, each defaulting to null when
 * absent.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsInvoiceData(
    val goods: List<GoodsInvoiceItemData>? = null,
    val totalPrices: TotalPricesResponseData? = null,
    val exceed: Exceed? = null
)
