package com.zensazo.smartcustoms.data

import vb.o_2

/**
 * All three fields are required, and the adapter throws on a missing or null value.
 */
@o_2(generateAdapter = true)
data class ChangePasswordBodyData(
    val oldPassword: String,
    val password: String,
    val confirmPassword: String
)
