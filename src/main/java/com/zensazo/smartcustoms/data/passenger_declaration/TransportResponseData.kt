/*
 * Holds one transport record whose fields are all nullable and default to null; the annotation
 * asks Moshi codegen for TransportResponseDataJsonAdapter to serialize it.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransportResponseData (
    val id : String? = null,
    val mark: String? = null,
    val model: String? = null,
    val markName :String? = null,
    val modelName :String? = null,
    val chassisNo: String? = null,
    val volumeMotor: String? = null,
    val issueYear: String? = null,
    val custRegime: String? = null,
    val declarationID : String?= null
)
