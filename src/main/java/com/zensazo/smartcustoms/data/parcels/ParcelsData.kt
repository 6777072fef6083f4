/*
 * Holds an optional count and an optional list of ParcelData items; nothing here checks the count
 * against the list's size.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelsData(
    val count: Int?,
    val parcels: List<ParcelData>?,
)
