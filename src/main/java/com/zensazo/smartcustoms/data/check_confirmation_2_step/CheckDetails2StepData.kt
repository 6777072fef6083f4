package com.zensazo.smartcustoms.data.check_confirmation_2_step

import vb.o_2

/**
 * Either part may be null, so a response without personInfo or confirmResponse still maps.
 */
@o_2(generateAdapter = true)
data class CheckDetails2StepData(
    val confirmResponse: ConfirmResponseData?,
    val personInfo: PersonInfoData?
)
