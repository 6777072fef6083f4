package com.zensazo.smartcustoms.data.check_confirmation_2_step

import vb.o_2

/**
 * Both fields are nullable, so a confirmation with only a code or only a guid still maps.
 */
@o_2(generateAdapter = true)
data class ConfirmationData(
    val confirmCode: String?,
    val guid: String?
)
