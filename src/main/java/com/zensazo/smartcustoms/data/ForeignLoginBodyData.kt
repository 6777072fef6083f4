/*
 * Carries the phone number and password sent as a login body.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForeignLoginBodyData(
    val phoneNumber : String,
    val password : String
)
