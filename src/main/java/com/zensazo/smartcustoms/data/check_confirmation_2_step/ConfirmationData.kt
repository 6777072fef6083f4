package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so a confirmation with only a code or only a guid still maps.
 */
@JsonClass(generateAdapter = true)
data class ConfirmationData(
    val confirmCode: String?,
    val guid: String?
)
