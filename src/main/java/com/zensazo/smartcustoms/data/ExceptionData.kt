/*
 * Holds the parts of an error response body; any field is null when JSON omits it.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

/**
 * Marks the class for Moshi, which pairs it with ExceptionDataJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ExceptionData(
    val status: String?,
    val code: String?,
    val errorMessage: String?,
    val validationError: Map<String, String>?,
    val errorParams: Any?
)
