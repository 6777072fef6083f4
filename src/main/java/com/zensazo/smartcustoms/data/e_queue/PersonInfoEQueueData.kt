/*
 * Carries a person's full name and citizenship, read from the capitalised keys FullName and
 * Citizenship.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonInfoEQueueData(
    @Json(name = "FullName") val fullName: String?,
    @Json(name = "Citizenship") val citizenship: String?,
)
