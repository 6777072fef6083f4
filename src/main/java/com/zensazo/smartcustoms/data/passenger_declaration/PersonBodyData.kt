/*
 * Carries a person's passport and contact details. phonePrefix and phoneNumber are @Transient and
 * stay out of JSON; phoneNumber is derived from phoneNo only at construction and does not follow
 * later changes to phoneNo.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass
import app.util.AppUtils

@JsonClass(generateAdapter = true)
data class PersonBodyData(
    var isAdult : Boolean? = true,
    var passportNo: String? = null,
    var surname: String? = null,
    var name: String? = null,
    var fatherName: String? = null,
    var citizenship: String? = null,
    var birthDate: String? = null,
    var phoneNo: String? = null,
    var pin: String? = null,
    @Transient
    var phonePrefix: String? = "994",
    @Transient
    var phoneNumber: String? = phoneNo?.let { AppUtils.parsePhoneNumber(it).second }
)
