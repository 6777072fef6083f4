/*
 * Moshi model pairing a nullable permission flag with optional nested permission details.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierOperationPermissionResponseData(
    val permission: Boolean? = null,
    val details : CarrierOperationPermissionDetails? = null
)
