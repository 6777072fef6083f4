/*
 * Five fields, each nullable, so Moshi accepts an object with any of them absent or null.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StructureData(
    val voen: String?,
    val positionName: String?,
    val structureName: String?,
    val hasStamp: Boolean?,
    val legal: Boolean?,
)
