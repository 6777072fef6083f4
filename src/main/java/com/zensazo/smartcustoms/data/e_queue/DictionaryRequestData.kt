/*
 * Holds a list of dictionaryType strings and a param string; neither may be null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryRequestData(
    val dictionaryType: List<String>,
    val param: String,
)
