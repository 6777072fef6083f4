package com.zensazo.smartcustoms.data.asan

import vb.o_2

/**
 * token is required and certificate optional. Parsing fails only when token is absent or null.
 */
@o_2(generateAdapter = true)
data class UserLoginData(
    val token: TokenData,
    val certificate:CertificateData?
){
    @o_2(generateAdapter = true)
    data class TokenData(
        val idToken:String,
        val accessToken: String,
    )

    @o_2(generateAdapter = true)
    data class CertificateData(
        val certificates: List<AvailableCertificatesData>?,
        val loginDetail:Any?,
    )
}
