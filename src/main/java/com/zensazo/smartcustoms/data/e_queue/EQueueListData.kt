package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.JsonClass

/**
 * Both keys are capitalised in JSON, and either may be absent without error.
 */
@JsonClass(generateAdapter = true)
data class EQueueListData(val Response: ResponseData?, val DataList: List<EQueueData>?)
