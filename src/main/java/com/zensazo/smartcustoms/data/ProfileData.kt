/*
 * Holds one user's profile as parsed from JSON, with personal, contact, identity and company
 * fields; each property is nullable and mutable, so a decoded value can carry nulls and be changed
 * after decoding.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileData(
    var userId: String?,
    var fullName: String?,
    var name: String?,
    var surname: String?,
    var fatherName: String?,
    var citizenship: String?,
    var citizenshipName: String?,
    var pinCode: String?,
    var passportNumber: String?,
    var address: String?,
    var phone: String?,
    var phoneNumberConfirmed: Boolean?,
    var email: String?,
    var emailConfirmed: Boolean?,
    var birthDate: String?,
    var image: String?,
    var signatureNumber: String?,
    var voen: String?,
    var hasStamp: Int?,
    var greenCor: List<String>?,
    var kargo: Int?,
    var eDolayi: Int?,
    var eBirbasa: Int?,
    var attestatNo: String?,
    var attestatDate: String?,
    var companyName: String?,
    var companyAddress: String?,
    var representation: String?,
    var status: String?
)
