package com.zensazo.smartcustoms.data

import com.zensazo.smartcustoms.data.check_confirmation_2_step.ConfirmationData

import vb.o_2

/**
 * Pairs passport details with a confirmation. Neither may be null.
 */
@o_2(true)
data class ForgotPasswordOtpBodyData(
    val details : ForgotPasswordDetailsData,
    val confirmation : ConfirmationData
)
