/*
 * Holds a queue request's crossing, customs, branch, time, date and name fields, which all default
 * to null, together with a passenger list that starts empty and a default Transport.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEQueueNewData(
    val crossType: Int? = null,
    val direction: Int? = null,
    val customsCode: String? = null,
    val type: Int? = null,
    val branchId: Int? = null,
    val timeId: Int? = null,
    val crossDate: String? = null,
    val name: String? = null,
    val passengerCount: Int? = null,
    val passenger: List<Passenger> = ArrayList(),
    val transport: Transport = Transport()
)
