/*
 * Holds one notification record; each of its six fields is optional in JSON.
 */
package com.zensazo.smartcustoms.data.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationData(
    val infoType:String?,
    val insertDate:String?,
    val infoText:String?,
    val objCode:String?,
    val readed:String?,
    val countRow:Int?
)
