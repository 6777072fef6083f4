/*
 * Holds a passport lookup reply: a required Response block and an optional PersonDetails block,
 * mapped from those JSON keys.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPersonInfoByPassportData(

        @Json(name = "Response") val response: ResponseData,
        @Json(name = "PersonDetails") val personDetails: PersonInfoEQueueData?
)
