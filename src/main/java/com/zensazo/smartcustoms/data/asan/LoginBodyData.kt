/*
 * Four required, non-null strings that Moshi maps to and from one JSON object.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginBodyData(
    val clientId: String,
    val code:String,
    val grantType:String,
    val redirectUrl: String,
)
