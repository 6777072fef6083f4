/*
 * Carrier company record that Moshi can read from JSON and that Parcelize makes Parcelable. Every
 * property is nullable but has no default, so each must be passed to the constructor.
 */
package com.zensazo.smartcustoms.data.declaration

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CarrierCompanyData(
    val id : Int?,
    val voen : String?,
    val name : String?,
    val shortName : String?,
    val siteName : String?,
    val wwName : String?,
    val isLocal : Boolean?,
) : Parcelable
