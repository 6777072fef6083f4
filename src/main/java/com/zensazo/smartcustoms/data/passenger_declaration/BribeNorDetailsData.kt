/*
 * Holds one passenger declaration's details as Moshi reads them from JSON, including goods,
 * currency, transport and duty lists; every field is nullable with a default, so an absent key
 * yields null, except editable, which falls back to false.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time; files is List<Any>, so its elements
 * arrive as Moshi's generic maps, lists, strings, numbers or booleans.
 */
@JsonClass(generateAdapter = true)
data class BribeNorDetailsData(

    val id: String? = null,
    val registerNo: String? = null,
    val isAdult: Boolean? = null,
    val passportNo: String? = null,
    val fullName: String? = null,
    val citizenship: String? = null,
    val birthDate: String? = null,
    val declarantDocNo: String? = null,
    val regime: Int? = null,
    val transportType: String? = null,
    val countryFrom: String? = null,
    val countryTo: String? = null,
    val declarationDate: String? = null,
    val fileCount: Int? = null,
    val operationCount: Int? = null,
    val files: List<Any>? = null,
    val goods: List<DataGood>? = null,
    val currencyList: List<CurrencyResponseData>? = null,
    val transport: TransportResponseData? = null,
    val dutyData: List<DutyList>? = null,
    val editable: Boolean? = false
)
