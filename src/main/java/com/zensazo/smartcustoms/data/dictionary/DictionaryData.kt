package com.zensazo.smartcustoms.data.dictionary

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One entry of any server dictionary (countries, currencies, phone codes, customs offices, carriers,
 * goods groups, ...). Each dictionary fills only its own fields, so every field is nullable and
 * defaults to null; the same type carries the entries to the picker screen, hence Parcelable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DictionaryData(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val abbreviation2: String? = null,
    val abbreviation3: String? = null,
    val crossPointId: String? = null,
    val content: String? = null,
    val amount: String? = null,
    val autoMarkName: String? = null,
    val automarkId: String? = null,
    val carrierID: Int? = null,
    val voen: String? = null,
    val carrierName: String? = null,
    val shortName: String? = null,
    val siteName: String? = null,
    val wwName: String? = null,
    val isLocal: Boolean? = null,
    val goodsGroupID: Long? = null,
    val goodsGroupName: String? = null,
    val rate: Long? = null,
    val hsCode: String? = null,
    val oldCode: String? = null,
    val nameAz: String? = null,
    val nameEn: String? = null,
    val nameRu: String? = null,
    val rowNumber: String? = null,
    val oldAbbreviation2: String? = null,
    val unitCode: String? = null,
    val hasImei: Boolean? = null,
    val type: Int? = null,
    val fileName: String? = null,
    val additionalFileName: String? = null
) : Parcelable
