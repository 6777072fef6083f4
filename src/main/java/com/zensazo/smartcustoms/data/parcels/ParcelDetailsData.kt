/*
 * Pairs an optional local-company flag with an optional parcel; either may be null.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelDetailsData(
    val isLocalCompany: Boolean?,
    val parcel: ParcelData?
)
