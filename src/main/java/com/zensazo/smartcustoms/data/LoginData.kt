package com.zensazo.smartcustoms.data

import json.JsonClassAnnotation

/**
 * Both fields are nullable, so a body lacking either key still parses.
 */
@JsonClassAnnotation(generateAdapter = true)
data class LoginData(
    val token: String?,
    val refreshToken: String?
)
