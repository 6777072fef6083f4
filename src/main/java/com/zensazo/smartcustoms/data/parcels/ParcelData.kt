/*
 * Holds one parcel's sender, goods details, weight, shipping cost and date as read from JSON;
 * every property is nullable and defaults to null, so any key may be absent.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelData(
    val sender: SenderData? = null,
    val goodsName: String? = null,
    val goodsCount: Int? = null,
    val goodsPrice: Double? = null,
    val goodsCurrency: String? = null,
    val goodsCurrencyName: String? = null,
    val parcelWeight: Double? = null,
    val shippingCost: Double? = null,
    val parcelDate: String? = null,
)
