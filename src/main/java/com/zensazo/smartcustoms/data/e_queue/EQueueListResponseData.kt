/*
 * Holds a non-null count and a non-null list of EQueueGeneralInfoData records.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EQueueListResponseData(val count: Int, val data: List<EQueueGeneralInfoData>)
