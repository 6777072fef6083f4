/*
 * Holds a declaration result: success flag, register number, id and uuid, each optional.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewDeclarationData(
    val result: Boolean? = null,
    val registerNo: String? = null,
    val id: String? = null,
    val uuid: String? = null
)
