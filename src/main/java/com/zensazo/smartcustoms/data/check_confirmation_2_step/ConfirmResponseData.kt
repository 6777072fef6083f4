package com.zensazo.smartcustoms.data.check_confirmation_2_step

import vb.o_2

/**
 * All four fields are nullable, so any subset may be missing from the response.
 */
@o_2(generateAdapter = true)
data class ConfirmResponseData(
    val verificationAddress: String?,
    val verificationType: String?,
    val guid: String?,
    val passportNumber: String?
)
