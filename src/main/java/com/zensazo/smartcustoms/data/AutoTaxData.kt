package com.zensazo.smartcustoms.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vb.o_2

/**
 * Both properties default to null, so either key may be absent.
 */
@Parcelize
@o_2(generateAdapter = true)
data class AutoTaxData(
    val usdCourse: String? = null,
    val autoDuty: AutoDuty? = null
): Parcelable
