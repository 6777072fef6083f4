/*
 * Groups a register number, goods invoice, currency list and transport record, all nullable and
 * defaulting to null.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculationResponseData(
    val registerNo: String? = null,
    val goodsInvoice: GoodsInvoiceData? = null,
    val currency: List<CurrencyResponseData?>? = null,
    val transport: TransportResponseData? = null,
)
