/*
 * Request body carrying a search parameter and a search type that defaults to "DeclarationNumber".
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingHistoryBodyData(
    val param: String, val searchType: String = "DeclarationNumber"
)
