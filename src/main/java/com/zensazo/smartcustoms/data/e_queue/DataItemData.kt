/*
 * Holds one item read from a JSON object with capitalised keys: a code, names in three languages,
 * a row number and Abbreviation2, each a nullable string.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataItemData(
    @Json(name = "Code") val code: String?,
    @Json(name = "NameAz") val nameAz: String?,
    @Json(name = "NameEn") val nameEn: String?,
    @Json(name = "NameRu") val nameRu: String?,
    @Json(name = "RowNumber") val rowNumber: String?,
    @Json(name = "Abbreviation2") val abbreviation2: String?,
)
