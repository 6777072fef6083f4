/*
 * Holds nullable token and refreshToken strings, which LoginDataJsonAdapter converts to and from
 * JSON.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginData(
    val token: String?,
    val refreshToken: String?
)
