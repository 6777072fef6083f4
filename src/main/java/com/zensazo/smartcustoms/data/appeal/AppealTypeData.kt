/*
 * Describes an appeal type with an optional numeric id, a name and two file names.
 */
package com.zensazo.smartcustoms.data.appeal

import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppealTypeData(
    val idn: Long? = null,
    val name: String? = null,
    val fileName: String? = null,
    val additionalFileName: String? = null
) {
    /**
     * Built fresh on each read; a null idn gives a null id, otherwise idn as a decimal string.
     */
    val dictionaryData: DictionaryData
        get() = DictionaryData(
            id = idn?.toString(),
            name = name,
            fileName = fileName,
            additionalFileName = additionalFileName,
        )
}
