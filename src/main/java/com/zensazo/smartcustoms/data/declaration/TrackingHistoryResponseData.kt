/*
 * Parcelable response grouping a type code and its name with an optional list of tracking-history
 * entries.
 */
package com.zensazo.smartcustoms.data.declaration

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TrackingHistoryResponseData(
    val type: Int?,
    val typeName: String?,
    val trackingHistories: List<TrackingHistoryData>?
) : Parcelable
