/*
 * Holds three required strings, serialized under the capitalised JSON keys VerificationType,
 * VerificationAddress and Lang.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationOtpBodyData(
    @Json(name = "VerificationType") val verificationType: String,
    @Json(name = "VerificationAddress") val verificationAddress: String,
    @Json(name = "Lang") val lang: String
)
