/*
 * Request body carrying a passport number, a new password, its confirmation and a guid.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordBodyData(
    val passportNumber: String,
    val password: String,
    val confirmPassword: String,
    val guid: String
)
