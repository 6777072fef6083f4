/*
 * Holds one answer type: an optional idn and name.
 */
package com.zensazo.smartcustoms.data.appeal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerTypeData(val idn: Long? = null, val name: String? = null)
