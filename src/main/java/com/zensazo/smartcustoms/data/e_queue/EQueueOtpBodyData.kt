/*
 * Request body of three required strings: docNo, phoneNo and code.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EQueueOtpBodyData (
      val docNo: String,
     val phoneNo: String,
    val code: String
)
