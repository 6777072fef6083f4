/*
 * Holds a tracking ID and a numeric carrier code; both are required and non-null.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelDetailsBodyData(
    val trackingId: String,
    val carrierCompany: Int,
)
