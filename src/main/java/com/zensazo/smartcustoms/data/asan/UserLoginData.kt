/*
 * Pairs a required token holder with optional certificate data; loginDetail is Any?, so it holds
 * whatever untyped form Moshi's generic adapter produces.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoginData(
    val token: TokenData,
    val certificate:CertificateData?
){
    @JsonClass(generateAdapter = true)
    data class TokenData(
        val idToken:String,
        val accessToken: String,
    )

    @JsonClass(generateAdapter = true)
    data class CertificateData(
        val certificates: List<AvailableCertificatesData>?,
        val loginDetail:Any?,
    )
}
