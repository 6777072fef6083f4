/*
 * Holds the country id, pin, passport number and birth date, each nullable.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooenStep1BodyData(
    val countryId: String?,
    val pin: String?,
    val passportNumber: String?,
    val birthDate: String?
)
