/*
 * Wraps a list response whose capitalised JSON keys, Response and DataList, map to the nullable
 * response and dataList.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EQueueListData(@Json(name = "Response") val response: ResponseData?, @Json(name = "DataList") val dataList: List<EQueueData>?)
