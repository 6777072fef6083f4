package com.zensazo.smartcustoms.data

import json.JsonClass

/**
 * Property names are used verbatim as JSON keys, capitals included. All three are non-null and
 * must be supplied.
 */
@JsonClass(generateAdapter = true)
data class ApplicationOtpBodyData(
    val VerificationType: String,
    val VerificationAddress: String,
    val Lang: String
)
