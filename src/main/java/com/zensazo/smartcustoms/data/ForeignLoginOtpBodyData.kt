package com.zensazo.smartcustoms.data

import vb.o_2

/**
 * All three fields are required. A missing or null one fails parsing.
 */
@o_2(true)
data class ForeignLoginOtpBodyData(
    val phoneNumber : String,
    val password : String,
    val otpCode : String
)
