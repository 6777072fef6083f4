/*
 * Holds four nullable strings that the generated Moshi adapter reads and writes.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckDetailsData(val verificationAddress: String?, val verificationType: String?, val guid: String?, val passportNumber: String?)
