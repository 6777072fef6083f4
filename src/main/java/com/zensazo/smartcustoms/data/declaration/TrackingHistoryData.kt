/*
 * Parcelable record for one tracking-history entry. Every field is nullable, so partial JSON or
 * Parcel data still builds an instance.
 */
package com.zensazo.smartcustoms.data.declaration

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TrackingHistoryData(
    val declarationNumber: String?,
    val trackingId: String?,
    val statusCode: Int?,
    val statusName: String?,
    val trackingType: Int?,
    val trackingTypeName: String?,
    val operationDate: String?,
    val compatible: Boolean?,
    val note: String?,
) : Parcelable
