package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonClass

/**
 * Either part may be null, so a response without personInfo or confirmResponse still maps.
 */
@JsonClass(generateAdapter = true)
data class CheckDetails2StepData(
    val confirmResponse: ConfirmResponseData?,
    val personInfo: PersonInfoData?
)
