/*
 * Mutable holder; declarationId and registerNo default to empty strings, the rest to null.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

data class ForEditingAddFiledata(
    var declarationId: String? = "",
    var registerNo: String? = "",
    var operationStatusId: Int? = null,
    var uuid: String? = null
)
