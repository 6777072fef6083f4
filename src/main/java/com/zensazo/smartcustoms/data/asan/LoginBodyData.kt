package com.zensazo.smartcustoms.data.asan

import vb.o_2

/**
 * All four fields are non-null, so the adapter rejects a body missing any one of them.
 */
@o_2(generateAdapter = true)
data class LoginBodyData(
    val clientId: String,
    val code:String,
    val grantType:String,
    val redirectUrl: String,
)
