/*
 * Holds six mutable nullable fields for Moshi serialization; all of them default to null except
 * commerceType, which defaults to "nonFree".
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoTaxBodyData(
    var autoType : String? = null,
    var engineType : String? = null,
    var engine : Int? = null,
    var commerceType : String? = "nonFree",
    var issueDate : String? = null,
    var price : Double? = null
)
