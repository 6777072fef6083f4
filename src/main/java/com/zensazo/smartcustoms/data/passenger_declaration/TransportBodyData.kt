/*
 * Holds vehicle fields for a transport body, all defaulting to null; brandName is read and written
 * under the JSON key markName.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransportBodyData(
    //for vehicle
    var mark: String?= null,
    var model: String?= null,
    var chassisNo: String?= null,
    var volumeMotor: Int?= null,
    var issueYear: String?= null,
    var custRegime: String?= null,
    @Json(name = "markName")
    var brandName: String?= null,
    var modelName: String?= null
)
