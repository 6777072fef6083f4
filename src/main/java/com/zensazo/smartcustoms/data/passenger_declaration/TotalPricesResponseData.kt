/*
 * Converts TotalPricesResponseData to and from a JSON object with eight keys, for use through
 * Moshi. fromJson matches each key by its index in options. It decodes the seven numeric values
 * with one shared nullable Double adapter and the duty list with a List<DutyList> adapter, then
 * builds the object with the primary constructor. There is no presence mask: a key that is absent
 * or present as null leaves its property null, and unknown keys are skipped. toJson writes the
 * same eight keys in the same order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalPricesResponseData(
    val invoicePriceAzn: Double?,
    val invoicePriceUsd: Double?,
    val remainderPriceAzn: Double?,
    val remainderPriceUsd: Double?,
    val limitAzn: Double?,
    val limitUsd: Double?,
    val dutySumAzn: Double?,
    val dutyList: List<DutyList>?
)
