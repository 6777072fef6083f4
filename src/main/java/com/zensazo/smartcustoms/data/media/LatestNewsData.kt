/*
 * Groups a nullable status and a list of ArticleData posts with nullable integer counters for JSON
 * parsing.
 */
package com.zensazo.smartcustoms.data.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestNewsData(
    val status: String?,
    val posts: List<ArticleData>?,
    val all: Int?,
    val per: Int?,
    val page: Int?,
    val count: Int?,
)
