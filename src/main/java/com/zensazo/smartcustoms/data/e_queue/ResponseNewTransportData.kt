/*
 * Describes a vehicle by id, number, optional type and year; it is Parcelable, so it can travel in
 * an Android Parcel.
 */
package com.zensazo.smartcustoms.data.e_queue

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ResponseNewTransportData(
    val id: Int,
    val autoNo: String,
    val autoType: String?,
    val autoYear: Int
):Parcelable
