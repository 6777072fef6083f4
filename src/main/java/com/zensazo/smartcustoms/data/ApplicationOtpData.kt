package com.zensazo.smartcustoms.data

import moshi.JsonClass

/**
 * Every property is nullable, so any subset of keys parses without error.
 */
@JsonClass(generateAdapter = true)
data class ApplicationOtpData(
    val Response : ResponseData?,
    val VerificationCode : String?,
    val VerificationAddress : String?,
    val VerificationType : String?,
    val UserId : String?
)
