/*
 * Pairs an optional count with an optional list of notification records.
 */
package com.zensazo.smartcustoms.data.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationResponseData(
    val count:Int?,
    val notify:List<NotificationData>?
)
