package com.zensazo.smartcustoms.data.electron_account

import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElectronOperationType(
    val type: Int?,
    val name: String?
) {
    /**
     * Copies type and name into the same fields; other DictionaryData fields keep their
     * defaults.
     */
    fun toDictionaryData(): DictionaryData {
        return DictionaryData(
            type = this.type,
            name = this.name
        )
    }
}
