/*
 * Moshi-decoded card model pairing titles, an amount with its currency and a date description with
 * info entries, a count and sheet item rows.
 */
package com.zensazo.smartcustoms.data.electron_account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CyneRioCardItemWrapperData(
    val questionMarkTitle: String?,
    val title: String?,
    val type: String?,
    val amount: Double?,
    val currency: String?,
    val dateDescription: String?,
    val info: List<Info>?,
    val count: Int?,
    val data: List<CyneRioSheetSingleItemData>?,
    val subTitle: String?
)
