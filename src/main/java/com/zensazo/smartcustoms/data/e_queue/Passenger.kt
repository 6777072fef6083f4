/*
 * Holds one traveller's identity and contact fields, all nullable; every one defaults to null
 * except isDriver, which defaults to true.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Passenger(
    val passportNo: String? =null,
    val birthDate: String?=null,
    val name: String?=null,
    val phoneNo: String?=null,
    val citizenship: String?=null,
    val confirmCode: String?=null,
    val isDriver: Boolean?=true,
)
