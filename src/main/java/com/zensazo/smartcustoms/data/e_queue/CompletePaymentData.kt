/*
 * Pairs an optional nested ResponseData with an optional Url string, read from keys Response and
 * Url.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletePaymentData (
   @Json(name = "Response") val response: ResponseData?,
   @Json(name = "Url") val url: String?
)
