/*
 * Answer text paired with a Long order, mapped by AnswerJsonAdapter.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
    val order: Long,
    val text: String
)
