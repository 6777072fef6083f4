/*
 * Holds one file entry's five optional String fields, each null when the key is absent.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BribeNorFileData(
    val id: String? = null,
    val name: String? = null,
    val path: String? = null,
    val type: String? = null,
    val file: String? = null
)
