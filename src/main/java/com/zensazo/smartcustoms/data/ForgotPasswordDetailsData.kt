package com.zensazo.smartcustoms.data

import vb.o_2

/**
 * Both fields are required. Parsing fails if either is missing or null.
 */
@o_2(true)
data class ForgotPasswordDetailsData(
    val passportNumber : String,
    val verificationAddress : String
)
