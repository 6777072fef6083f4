/*
 * Three nullable fields with no defaults, read and written by InfoJsonAdapter.
 */
package com.zensazo.smartcustoms.data.electron_account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Info(
    val amount: Double?,
    val currency: String?,
    val title: String?
)
