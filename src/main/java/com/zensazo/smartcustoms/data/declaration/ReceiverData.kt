/*
 * Holds a receiver's identity, document and phone details for Moshi JSON; phonePrefix and phoneNo
 * are transient, so JSON never carries them and the adapter always leaves them at their defaults.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass
import app.util.AppUtils

@JsonClass(generateAdapter = true)
data class ReceiverData(
    var name: String? = null,
    var surname: String? = null,
    var fatherName: String? = null,
    var nationality: String? = null,
    var nationalityName: String? = null,
    var docNo: String? = null,
    var birthDate: String? = null,
    var phoneNumber: String? = null,
    @Transient
    var phonePrefix: String? = "+994",
    // Derived from phoneNumber when not given.
    @Transient
    var phoneNo: String? = phoneNumber?.let {
        AppUtils.parsePhoneNumber(it).second
    },

    var passportNo: String? = null
)
