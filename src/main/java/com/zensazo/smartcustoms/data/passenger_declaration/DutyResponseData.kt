/*
 * Holds a register number, goods invoice data and three untyped values, all defaulting to null.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DutyResponseData(
    val registerNo: String? = null,
    val goodsInvoice: GoodsInvoiceData? = null,
    val currency: Any? = null,
    val coffin: Any? = null,
    val transport: Any? = null
)
