/*
 * Holds one e-queue record that Moshi decodes from JSON through EQueueGeneralInfoDataJsonAdapter;
 * every property is nullable except title, and decoding fails when title is absent or null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EQueueGeneralInfoData(
    val id: Int?,
    val code: String?,
    val direction: String?,
    val directioncode: Int?,
    val crossDate: String?,
    val time: String?,
    val no: String?,
    val status: Int?,
    val payStatus: Int?,
    val isTransport: Boolean?,
    val autoNo: String?,
    val amount: Int?,
    val crossType: Int?,
    val title: String,
    val citizenship:Int?,
    val customsname: String?,
    val customscode: Int?
)
