/*
 * Parcelable, JSON-mapped record of a nullable code, name and numeric value, plus a mutable color.
 */
package com.zensazo.smartcustoms.data.declaration

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DutyData(
    val code: String?,
    val name: String?,
    val value: Double?,
    var color : Int?
) : Parcelable
