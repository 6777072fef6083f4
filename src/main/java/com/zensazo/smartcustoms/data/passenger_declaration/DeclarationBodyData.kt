/*
 * Holds nine nullable, mutable properties, of which only regime has a non-null default
 * (RegimeType.ENTERING.id). The annotation makes Moshi look up DeclarationBodyDataJsonAdapter to
 * convert it.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import app.seltero.RegimeType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclarationBodyData(
    var regime: Int? = RegimeType.ENTERING.id,
    var declarantBirthDate: String? = null,
    var transportType: String? = null,
    var countryFrom: String? = null,
    var countryTo: String? = null,
    var declarantDocNo: String? = null,
    var isCarrier: Boolean? = null,
    var arrivalDate: String? = null,
    var flightNumber: String? = null,
)
