package com.zensazo.smartcustoms.data.e_queue

import vb.JsonClass

/**
 * Every list is nullable, so callers must handle any dictionary being null.
 */
@JsonClass(generateAdapter = true)
data class DictionaryResponseData(
    val CustomsBorder: List<DataItemNewData>?,
    val PhoneCodes: List<DataItemNewData>?,
    val Countries: List<DataItemNewData>?,
    val AutoMark: List<DataItemNewData>?,
    val CrossTypes: List<DataItemNewData>?,
    val DocumentTypes: List<DataItemNewData>?,
)
