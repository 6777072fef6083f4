/*
 * Carries the old password and the new one twice, all required strings.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordBodyData(
    val oldPassword: String,
    val password: String,
    val confirmPassword: String
)
