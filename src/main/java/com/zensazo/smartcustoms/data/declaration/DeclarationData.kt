/*
 * Moshi model of one declaration row: identifiers, parties, invoice and duty amounts held as
 * strings, numeric status fields, and access flags. Every property is nullable and has no default.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclarationData(
    val mainId: Long?,
    val declarationDate: String?,
    val declarationNumber: String?,
    val carrierCompany: String?,
    val sender: String?,
    val invoicePriceAzn: String?,
    val invoicePriceUsd: String?,
    val dutyAzn: String?,
    val exceedLimit: Long?,
    val paymentStatus: Long?,
    val received: Long?,
    val deleteAccess: Boolean?,
    val editAccess: Boolean?,
    val fromCarrier: Boolean?,
    val currentStatus: String?
)
