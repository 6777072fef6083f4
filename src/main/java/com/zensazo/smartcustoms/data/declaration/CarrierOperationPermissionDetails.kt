/*
 * Immutable Moshi model for carrier permission details, where every property is nullable and
 * defaults to null.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierOperationPermissionDetails(
    val id: Long? = null,
    val permission: Boolean? = null,
    val firmName: String? = null,
    val note : String? = null
)
