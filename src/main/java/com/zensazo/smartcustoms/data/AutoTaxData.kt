/*
 * Parcelable, JSON-mapped holder of an optional usdCourse string and an AutoDuty, both defaulting
 * to null.
 */
package com.zensazo.smartcustoms.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class AutoTaxData(
    val usdCourse: String? = null,
    val autoDuty: AutoDuty? = null
): Parcelable
