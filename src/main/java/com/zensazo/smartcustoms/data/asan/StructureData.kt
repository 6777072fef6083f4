package com.zensazo.smartcustoms.data.asan

import vb.o_2

/**
 * Every field is nullable, so an object with none of these keys still parses.
 */
@o_2(generateAdapter = true)
data class StructureData(
    val voen: String?,
    val positionName: String?,
    val structureName: String?,
    val hasStamp: Boolean?,
    val legal: Boolean?,
)
