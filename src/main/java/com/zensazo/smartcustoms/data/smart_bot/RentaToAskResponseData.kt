/*
 * Response payload in which links is optional and defaults to null when absent.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentaToAskResponseData(
    val title: String,
    val color: String,
    val code: String,
    val answers: List<Answer>,
    val links: List<String>? = null,
)
