/*
 * Operation row that Moshi decodes and that Parcelable lets pass between Android components. Every
 * property defaults to null, so an instance can be created without arguments.
 */
package com.zensazo.smartcustoms.data.electron_account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class CyneRioSheetSingleItemData (
    val amount: Double? = null,
    val dept: Double? = null,
    val extraPayment: Double? = null,
    val operationDate: String? = null,
    val operationName: String? = null,
    val operationStatus: Int? = null,
    val operationType: String? = null,
    val payDate: String? = null,
) : Parcelable {
}
