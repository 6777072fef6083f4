/*
 * Holds optional direction, autoNo, autoMark and autoYear values, each defaulting to null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transport(
    val direction: Int? = null,
    val autoNo: String? = null,
    val autoMark: Int? = null,
    val autoYear: Int? = null
)
