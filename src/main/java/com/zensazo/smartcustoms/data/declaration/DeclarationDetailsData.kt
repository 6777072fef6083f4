/*
 * Groups declaration details into info, receiver, sender and goods-price parts, and adds helpers
 * that turn them into a goods list or a ParcelData. Any part may be null, and both helpers fall
 * back to empty or null values rather than failing.
 */
package com.zensazo.smartcustoms.data.declaration

import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclarationDetailsData(
    val declarationInfo: DeclarationInfoData?,
    val receiver: ReceiverData?,
    val sender: SenderData?,
    val goodsInvoicePrice: GoodsInvoicePriceData?
) {
    /**
     * If goodsInvoicePrice or its list is null, the result is an empty list.
     */
    fun toGoodsList(): List<GoodsListData> {
        return goodsInvoicePrice?.goodsInvoicePriceList?.map { it.toGoodsListData() }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Sender country text becomes an Int only when it is numeric: "31" gives 31 and "AZ" gives
     * null. Shipping cost is the first positive one, so costs [0.0, null, 5.5] give 5.5.
     */
    fun toParcelData(): ParcelData {
        return ParcelData(
            com.zensazo.smartcustoms.data.parcels.SenderData(
                carrierCompany = sender?.carrierCompany,
                companyName = sender?.companyName,
                isLocalCompany = sender?.isLocalCompany,
                country = sender?.country?.toIntOrNull(),
                countryName = sender?.countryName,
                name = sender?.name,
                trackingId = sender?.trackingId
            ),
            null,
            goodsInvoicePrice?.goodsInvoicePriceList?.count(),
            null,
            null,
            null,
            null,
            goodsInvoicePrice?.goodsInvoicePriceList?.firstOrNull { (it.shippingCost ?: 0.0) > 0.0 }?.shippingCost,
            null
        )
    }
}
