package com.zensazo.smartcustoms.data

import vb.o_2

/**
 * Every field is nullable, so a response missing any key still parses.
 */
@o_2(true)
data class ExceptionData(
    val status: String?,
    val code: String?,
    val errorMessage: String?,
    val validationError: Map<String, String>?,
    val errorParams: Any?
)
