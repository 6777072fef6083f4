/*
 * Carries a phone number, password and one-time code for a login step.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForeignLoginOtpBodyData(
    val phoneNumber : String,
    val password : String,
    val otpCode : String
)
