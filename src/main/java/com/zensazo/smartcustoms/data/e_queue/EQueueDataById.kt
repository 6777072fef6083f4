/*
 * Holds one queue record looked up by id, with crossing, passenger, document, phone and vehicle
 * details as flat fields.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EQueueDataById(
    val id: Int,
    val orderId: Int,
    val crossType: Int,
    val direction: Int,
    val customsCode: String,
    val eqType: Int,
    val eqTimeId: Int,
    val crossDate: String,
    val timeName: String,
    val passengerCount: Int,
    val passportNo: String,
    val birthDate: String,
    val name: String,
    val citizenship: String,
    val isDriver: Boolean,
    val confirmCode: String,
    val phoneNo: String,
    val autoNo: String,
    val autoYear: String,
    val autoDirection: Int,
    val autoMark: Int
)
