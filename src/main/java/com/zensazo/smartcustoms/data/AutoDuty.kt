/*
 * Holds an optional list of Duty entries and an optional total, both defaulting to null, and is
 * Parcelable.
 */
package com.zensazo.smartcustoms.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class AutoDuty(
    val duties: List<Duty>? = null,
    val total: Duty? = null
): Parcelable
