/*
 * Holds a tracking id and a carrier company number, both required and non-null.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsValidTrackingBodyData(
    val trackingId: String,
    val carrierCompany: Int
)
