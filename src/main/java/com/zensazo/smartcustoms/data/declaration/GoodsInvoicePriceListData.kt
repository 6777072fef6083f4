/*
 * One invoice line whose eight fields are all nullable, so any key may be missing or null in JSON;
 * JsonClass makes Moshi use GoodsInvoicePriceListDataJsonAdapter.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class GoodsInvoicePriceListData(
    val goodsId: Int?,
    val invoicePrice: Double?,
    val currencyType: String?,
    val quantity: Double?,
    val quantityUnit: String?,
    val rate: Double?,
    val trackingId: String?,
    val shippingCost: Double?
)
