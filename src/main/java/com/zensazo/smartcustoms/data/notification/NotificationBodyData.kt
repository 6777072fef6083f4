/*
 * Carries one required string, read from the key "a".
 */
package com.zensazo.smartcustoms.data.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationBodyData(
    val a: String
)
