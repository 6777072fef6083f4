/*
 * Holds one goods entry decoded from JSON by Moshi, with nested ImeiList and DutyList lists. Every
 * field is nullable and defaults to null, so a missing key decodes to null rather than failing.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds this adapter at compile time. Because permissionDoc is typed Any,
 * it decodes to plain maps, lists, strings, doubles or booleans.
 */
@JsonClass(generateAdapter = true)
data class DataGood(
    val mainGroupName: String? = null,
    val subGroupName: String? = null,
    val subGroup2Name: String? = null,
    val goodFullName: String? = null,
    val quantityUnitName: String? = null,
    val licenseOrganisation: String? = null,
    val licenseNumber: String? = null,
    val licenseDate: String? = null,
    val id: Long? = null,
    val declarationID: Long? = null,
    val mainGroup: String? = null,
    val subGroup: String? = null,
    val subGroup2: String? = null,
    val goodsDescription: String? = null,
    val invoicePrice: Long? = null,
    val currencyType: String? = null,
    val quantity: String? = null,
    val quantityUnit: Long? = null,
    val temporarySt: Boolean? = null,
    val returnDate: String? = null,
    val dutyFree: Boolean? = null,
    val imeiList: List<ImeiList>? = null,
    val permissionDoc: Any? = null,
    val dutyData: List<DutyList>? = null
)
