/*
 * Holds an optional message plus executor full name and number; each defaults to null.
 */
package com.zensazo.smartcustoms.data.appeal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppealExecutorResponseData(
    val message: String? = null,
    val executorFullname: String? = null,
    val executorNumber: String? = null
)
