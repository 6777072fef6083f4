/*
 * A nullable code plus data and exception payloads of caller-chosen types.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponseData<T, E>(
    val code: Long?,
    val data: T,
    val exception: E
)
