/*
 * Pairs a passport number with a verification address; both are required.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordDetailsData(
    val passportNumber : String,
    val verificationAddress : String
)
