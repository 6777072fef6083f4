/*
 * Holds the registration fields as nullable, mutable strings, written to and read from JSON under
 * keys that match the property names.
 */
package com.zensazo.smartcustoms.data.registration

import com.squareup.moshi.JsonClass

/**
 * The generated adapter requested here maps each constructor property to a key of the same name.
 */
@JsonClass(generateAdapter = true)
data class RegistrationData(
    var name: String?,
    var surname: String?,
    var citizenship: String?,
    var passportNumber: String?,
    var birthDate: String?,
    var email: String?,
    var phoneNumber: String?,
    var password: String?,
    var confirmPassword: String?,
    var image: String?
)
