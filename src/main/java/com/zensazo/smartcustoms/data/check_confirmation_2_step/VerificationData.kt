/*
 * Verification type and address pair, both nullable, read and written through Moshi.
 */
package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationData(
    val verificationType: String?,
    val verificationAddress: String?
)
