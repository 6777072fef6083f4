/*
 * Holds a list reply with an optional Response block and an optional DataList of items; both may
 * be null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListData(
        @Json(name = "Response") val response: ResponseData?,
        @Json(name = "DataList") val dataList: List<DataItemData>?
)
