/*
 * Describes a currency entry with an id and a declarationId. Every field, the amounts included, is
 * a nullable String defaulting to null, so any subset of the JSON properties builds an instance.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyResponseData constructor(
    val id: String? = null,
    val declarationId: String? = null,
    val name: String? = null,
    val code: String? = null,
    val quantity: String? = null,
    val usdValue: String? = null,
    val aznValue: String? = null
) {
    override fun toString(): String {
        return "CurrencyResponseData(id=$id, declarationId=$declarationId, name=$name, code=$code, quantity=$quantity, usdValue=$usdValue, aznValue=$aznValue)"
    }
}
