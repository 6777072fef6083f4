/*
 * Feedback request with category, subcategory and quality ints plus feedback text and email, all
 * required.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackBodyData(
    val categoryId: Int,
    val subCategoryId: Int,
    val quality: Int,
    val feedBack: String,
    val email: String
)
