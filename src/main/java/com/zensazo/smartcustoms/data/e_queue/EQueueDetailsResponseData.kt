package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData

import vb.JsonClassAnnotation

/**
 * Wrapper around an e-queue details payload with its response status.
 */
@JsonClassAnnotation(generateAdapter = true)
data class EQueueDetailsResponseData(
    val Response: ResponseData?,
    val Data: EQueueDetailsData?,
    val AdditionalInfo: AdditionalInfoData?
)
