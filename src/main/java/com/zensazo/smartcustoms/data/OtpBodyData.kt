package com.zensazo.smartcustoms.data

import json.JsonClassAnnotation

/**
 * All three fields are non-null, so the adapter rejects null or absent keys.
 */
@JsonClassAnnotation(generateAdapter = true)
data class OtpBodyData(
    val docNo: String,
    val phoneNo: String,
    val code: String
)
