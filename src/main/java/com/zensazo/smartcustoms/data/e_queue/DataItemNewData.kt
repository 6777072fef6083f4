/*
 * Holds one item whose JSON keys are the lowercase property names; all seven fields are nullable
 * strings.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataItemNewData(
    val id: String?,
    val code: String?,
    val name: String?,
    val abbreviation2: String?,
    val abbreviation3: String?,
    val content: String?,
    val amount: String?,
)
