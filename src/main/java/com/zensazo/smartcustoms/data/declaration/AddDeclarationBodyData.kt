/*
 * Request body for adding a declaration. Receiver, sender and goods list default to empty values,
 * and only declarationNumber may be null.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDeclarationBodyData(
    val receiver: ReceiverData = ReceiverData(),
    val sender: SenderData = SenderData(),
    val goodsList: MutableList<GoodsListData> = mutableListOf(),
    var declarationNumber: String? = null
)
