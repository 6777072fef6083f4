/*
 * Holds ten nullable, mutable string fields that all default to null, so GooenStep1Data() gives an
 * empty record that can be filled one field at a time.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooenStep1Data(
    var surname: String? = null,
    var name: String? = null,
    var fatherName: String? = null,
    var birthDate: String? = null,
    var serialNumber: String? = null,
    var pin: String? = null,
    var issuiAuthority: String? = null,
    var issuingDate: String? = null,
    var expiryDate: String? = null,
    var address: String? = null
)
