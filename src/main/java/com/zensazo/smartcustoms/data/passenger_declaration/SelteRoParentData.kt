/*
 * Groups a count kept as a string, a list of SelteRoData items and a TotalPricesData duty value.
 * All three are nullable and default to null, and Moshi generates its JSON adapter.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.zensazo.smartcustoms.data.TotalPricesData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelteRoParentData(
        val totalCount: String? = null,
        val data: List<SelteRoData>? = null,
        val duty: TotalPricesData? = null
)
