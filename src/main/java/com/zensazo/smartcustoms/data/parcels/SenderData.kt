/*
 * Holds seven sender fields, each nullable and defaulting to null, so any of them may be missing
 * from JSON.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderData(
    val carrierCompany: Int? = null,
    val companyName: String? = null,
    val isLocalCompany: Boolean? = null,
    val country: Int? = null,
    val countryName: String? = null,
    val name: String? = null,
    val trackingId: String? = null,
)
