/*
 * Groups a person, a declaration, a transport record, a currency list and a goods list into one
 * JSON-mapped value; every property is nullable and defaults to null.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BribeNorData(
    val person: PersonBodyData? = null,
    val declaration: DeclarationBodyData? = null,
    val transport: TransportBodyData? = null,
    val currencyList: List<CurrencyBodyData>? = null,
    val goods: List<GoodsBodyData>? = null
)
