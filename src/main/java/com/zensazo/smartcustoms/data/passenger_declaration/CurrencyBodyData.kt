/*
 * Holds a currency amount as code, quantity, usdValue and aznValue. name and liveQuantity are
 * @Transient, so the adapter neither reads nor writes them.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyBodyData constructor(
    var code: String? = null,
    var quantity: Double? = null, var usdValue: Double? = null, var aznValue: Double? = null,
    @Transient
    var name: String? = null,
    @Transient
    var liveQuantity: Double? = null
)
