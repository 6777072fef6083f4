package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonClass

/**
 * All four fields are nullable, so any subset may be missing from the response.
 */
@JsonClass(generateAdapter = true)
data class ConfirmResponseData(
    val verificationAddress: String?,
    val verificationType: String?,
    val guid: String?,
    val passportNumber: String?
)
