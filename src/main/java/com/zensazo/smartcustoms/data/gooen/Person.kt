/*
 * Holds nine optional strings describing a person, each defaulting to null so that any JSON key
 * may be left out.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Person(
    val surname: String? = null,
    val name: String? = null,
    val fatherName: String? = null,
    val birthDate: String? = null,
    val serialNumber: String? = null,
    val pin: String? = null,
    val issuiAuthority: String? = null,
    val issuingDate: String? = null,
    val expiryDate: String? = null
)
