/*
 * Six nullable fields; only custCode and extension declare defaults, used when a constructor call
 * omits them.
 */
package com.zensazo.smartcustoms.data.electron_account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PdfExportBodyData(
    val custCode: String? = "10000",
    val decNo: String?,
    val endDate: String?,
    val extension: String? = "pdf",
    val nv: Int?,
    val startDate: String?
)
