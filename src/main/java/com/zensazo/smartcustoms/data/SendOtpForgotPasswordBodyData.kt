/*
 * Request body holding a passport number and a verification address, both required strings.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpForgotPasswordBodyData(
    val passportNumber: String,
    val verificationAddress: String
)
