/*
 * Holds a response as six lists of DataItemNewData, each keyed by a capitalised JSON name. Every
 * list is nullable, so a category missing from the JSON is null rather than empty. The entries
 * inside the lists use DataItemNewData's lowercase keys.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryResponseData(
    @Json(name = "CustomsBorder") val customsBorder: List<DataItemNewData>?,
    @Json(name = "PhoneCodes") val phoneCodes: List<DataItemNewData>?,
    @Json(name = "Countries") val countries: List<DataItemNewData>?,
    @Json(name = "AutoMark") val autoMark: List<DataItemNewData>?,
    @Json(name = "CrossTypes") val crossTypes: List<DataItemNewData>?,
    @Json(name = "DocumentTypes") val documentTypes: List<DataItemNewData>?,
)
