/*
 * JSON-mapped record whose four fields all default to null; hsCode holds any value.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsGroupData(
    val id : Long? = null,
    val name : String? = null,
    val rate : Long? = null,
    val hsCode : Any? = null
)
