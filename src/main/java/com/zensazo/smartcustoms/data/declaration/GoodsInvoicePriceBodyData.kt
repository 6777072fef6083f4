/*
 * JSON-mapped record of a required receiver name, total and price list, with an optional
 * declarationNumber.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsInvoicePriceBodyData(
    val receiverFullName : String,
    val totalInvoicePrice : Double,
    val goodsInvoicePriceList : List<GoodsInvoicePriceListData>,
    val declarationNumber : String?
)
