/*
 * Holds one customs declaration's details as read from JSON. Every property is nullable, so a
 * missing key becomes null, and the annotation makes Moshi use DeclarationInfoDataJsonAdapter for
 * this type.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclarationInfoData(
    val mainId: Long?,
    val declarationDate: String?,
    val declarationNumber: String?,
    val carrierCompany: String?,
    val trackingId: String?,
    val sender: String?,
    val invoicePriceAzn: String?,
    val invoicePriceUsd: String?,
    val dutyAzn: String?,
    val exceedLimit: Int?,
    val paymentStatus: Int?,
    val paymentStatusName: String?,
    val received: Int?,
    val receivedStatusName: String?,
    val deleteAccess: Boolean?,
    val fromCarrier: Boolean?
)
