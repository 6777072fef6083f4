/*
 * Bundles ForgotPasswordDetailsData with a ConfirmationData; both are non-null and sent as nested
 * JSON objects.
 */
package com.zensazo.smartcustoms.data

import com.zensazo.smartcustoms.data.check_confirmation_2_step.ConfirmationData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordOtpBodyData(
    val details : ForgotPasswordDetailsData,
    val confirmation : ConfirmationData
)
