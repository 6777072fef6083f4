/*
 * Holds one goods line in eight mutable nullable fields that default to null, so any subset of
 * them may be set.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsListData(
    var goodsId: Int? = null,
    var invoicePrice: Double? = null,
    var currencyType: String? = null,
    var quantity: Double? = null,
    var quantityUnit: String? = null,
    var rate: Double? = null,
    var trackingId: String? = null,
    var shippingCost: Double? = null
)
