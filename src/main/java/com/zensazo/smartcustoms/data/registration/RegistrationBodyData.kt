/*
 * Immutable request body pairing optional registration details with an optional guid.
 */
package com.zensazo.smartcustoms.data.registration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationBodyData(
    val registrationData: RegistrationData?,
    val guid: String?
)
