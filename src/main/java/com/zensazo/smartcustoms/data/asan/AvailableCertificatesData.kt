/*
 * One certificate entry: optional structure details and optional certificate number.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableCertificatesData(
    val structureData: StructureData?,
    val certificateNumber: String?,
)
