/*
 * Holds one passenger declaration record as parsed from JSON by Moshi. Every field is nullable and
 * defaults to null, so keys missing from a payload leave those fields null. direction is typed
 * Any?, so it holds whatever JSON value arrives: a map, a list, a string, a number or a boolean.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generator to build a JSON adapter for this class at compile time, so parsing
 * does not rely on reflection.
 */
@JsonClass(generateAdapter = true)
data class SelteRoData(
    val id: String? = null,
    val uuid: String? = null,
    val registerNo: String? = null,
    val passportNo: String? = null,
    val fullName: String? = null,
    val hasCoffin: Boolean? = null,
    val hasCurrency: Boolean? = null,
    val hasGoods: Boolean? = null,
    val hasTransport: Boolean? = null,
    val direction: Any? = null,
    val totalPrice: Double? = null,
    val totalDuty: Double? = null,
    val insertDate: String? = null,
    val transportType: Long? = null,
    val regime: Int? = null,
    val isAdult: Boolean? = null,
    val operationStatus: String? = null,
    val operationStatusId: Int? = null,
    val operationColor: String? = null,
    val viewStatus: Boolean? = null,
    val editable: Boolean? = null,
    val payStatusId: String? = null
)
