/*
 * Holds a declaration's sender and carrier details as nullable properties that Moshi reads and
 * writes through a generated adapter.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderData(
    var carrierCompany: Int? = null,
    var companyName: String? = null,
    var isLocalCompany: Boolean? = null,
    var country: String? = null,
    var countryName: String? = null,
    var name: String? = null,
    var trackingId: String? = null
)
