/*
 * Holds a status and an optional article; Parcelize supplies Parcelable, and Moshi maps the JSON.
 */
package com.zensazo.smartcustoms.data.media

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PostData(
    val status: String?,
    val post: ArticleData?
) : Parcelable
