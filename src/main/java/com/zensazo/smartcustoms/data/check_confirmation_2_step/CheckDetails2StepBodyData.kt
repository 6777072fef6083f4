package com.zensazo.smartcustoms.data.check_confirmation_2_step

import vb.o_2

/**
 * Both parts are nullable, so the body may carry either one, both or neither.
 */
@o_2(generateAdapter = true)
data class CheckDetails2StepBodyData(
    val verification: VerificationData?,
    val confirmation: ConfirmationData?,
)
