/*
 * Group tree node: subGroups nests the same type, every data field is optional, and the mutable
 * expanded and selected flags start false.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentaToGroupData(
    val id: Int? = null,
    val name: String? = null,
    val quantityNote: String? = null,
    var subGroups: List<RentaToGroupData>? = null,
    val unitCode: String? = null,
    val unit: String? = null,
    var expanded: Boolean = false,
    var selected: Boolean = false
)
