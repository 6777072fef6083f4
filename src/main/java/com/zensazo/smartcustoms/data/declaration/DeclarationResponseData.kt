/*
 * Pairs a nullable count with a nullable DeclarationData list, read through
 * DeclarationResponseDataJsonAdapter.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class  DeclarationResponseData(
    val count: Int?,
    val declarations: List<DeclarationData>?
)
