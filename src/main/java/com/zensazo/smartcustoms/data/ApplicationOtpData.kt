/*
 * Holds five nullable values mapped by @Json to capitalised JSON keys, so any of them may be
 * absent or null without failing.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationOtpData(
    @Json(name = "Response") val response: ResponseData?,
    @Json(name = "VerificationCode") val verificationCode: String?,
    @Json(name = "VerificationAddress") val verificationAddress: String?,
    @Json(name = "VerificationType") val verificationType: String?,
    @Json(name = "UserId") val userId: String?
)
