/*
 * Holds one customs operation record as seven optional strings, all defaulting to null, mapped to
 * JSON by PassengerCustomsOperationsDataJsonAdapter.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassengerCustomsOperationsData(
    val id: String? = null,
    val operationDate: String? = null,
    val description: String? = null,
    val custName: String? = null,
    val inspectorName: String? = null,
    val returnReason: String? = null,
    val note: String? = null
)
