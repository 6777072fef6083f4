/*
 * Holds one FAQ entry for Moshi; all fields are nullable, and isExpanded is mutable and defaults
 * to false.
 */
package com.zensazo.smartcustoms.data.faq

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqQuestion(
    val id: Int?,
    val title: String?,
    val question: String?,
    val answer: String?,
    var isExpanded: Boolean? = false
)
