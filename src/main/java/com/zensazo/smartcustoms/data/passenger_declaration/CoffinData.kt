/*
 * Holds four required, non-null text fields, so every field must be supplied.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoffinData(
    val idCardNo: String,
    val fullName: String,
    val docNoDeath: String,
    val note:String
)
