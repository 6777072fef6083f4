package com.zensazo.smartcustoms.data.e_queue

import vb.JsonClass

/**
 * All fields are nullable strings, so a missing or null key never fails parsing.
 */
@JsonClass(generateAdapter = true)
data class DataItemData(
    val Code: String?,
    val NameAz: String?,
    val NameEn: String?,
    val NameRu: String?,
    val RowNumber: String?,
    val Abbreviation2: String?,
)
