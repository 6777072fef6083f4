package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import vb.JsonClass

/**
 * Property names match the JSON keys exactly, and either part may be null.
 */
@JsonClass(generateAdapter = true)
data class GetAutoDetailsByPlateData(
    val Response: ResponseData?,
    val AutoDetails:AutoDetailsEQueueData?
)
