/*
 * Parcelable, JSON-mapped result holding a nullable status flag and a nullable message.
 */
package com.zensazo.smartcustoms.data.declaration

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ExceedData(
    val status: Boolean?,
    val message: String?,
) : Parcelable
