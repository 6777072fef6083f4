/*
 * Holds a nullable id and nullable list of available certificates.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AsanCertsData(
    val id: String?,
    val availableCertificates: List<AvailableCertificatesData>?,
)
