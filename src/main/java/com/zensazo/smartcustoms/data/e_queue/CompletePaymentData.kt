package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import moshi.JsonClass

/**
 * Response is a nested object read by the ResponseData adapter. Either field may be absent and
 * stays null.
 */
@JsonClass(generateAdapter = true)
data class CompletePaymentData (
   val Response: ResponseData?,
   val Url: String?
)
