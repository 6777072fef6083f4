/*
 * One goods line: currency, group and goods ids and names, invoice and exceed prices, quantity,
 * unit name and duty list, each nullable and null by default.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsInvoiceItemData(
    val currencyType: String? = null,
    val groupId: String? = null,
    val groupName: String? = null,
    val goodsId: String? = null,
    val goodsName: String? = null,
    val invoicePrice: Double? = null,
    val quantity: Int? = null,
    val exceedPrice: Double? = null,
    val quantityUnitName: String? = null,
    val dutyList: List<DutyList>? = null
)
