/*
 * Holds the optional fields of one declaration file, each read from the JSON key of the same name.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclarationFileData(
    val declarationNumber: String?,
    val id: Long?,
    val addDate: String?,
    val fileName: String?,
    val file: String?,
    val docType: Int?
)
