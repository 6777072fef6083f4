package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonClass

/**
 * Both parts are nullable, so the body may carry either one, both or neither.
 */
@JsonClass(generateAdapter = true)
data class CheckDetails2StepBodyData(
    val verification: VerificationData?,
    val confirmation: ConfirmationData?,
)
