/*
 * Two required strings, email and name, which AddNewGoodBodyDataJsonAdapter reads and writes as
 * JSON.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddNewGoodBodyData(
    val email: String,
    val name: String
)
