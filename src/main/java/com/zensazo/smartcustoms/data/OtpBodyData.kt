/*
 * Holds three required strings, docNo, phoneNo and code, which OtpBodyDataJsonAdapter converts to
 * and from JSON.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpBodyData(
    val docNo: String,
    val phoneNo: String,
    val code: String
)
