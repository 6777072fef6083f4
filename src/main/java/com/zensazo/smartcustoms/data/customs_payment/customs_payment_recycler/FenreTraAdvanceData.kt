/*
 * Holds a titled list of payment entries. Every field defaults to null, and each entry's amount
 * can still be changed after construction.
 */
package com.zensazo.smartcustoms.data.customs_payment.customs_payment_recycler

data class FenreTraAdvanceData(
    val title: String? = null,
    val payments: List<FenreTraAdvanceItemData>? = null
) {
    data class FenreTraAdvanceItemData(
        val shortName : String? = null,
        val code : String? = null,
        val name : String? = null,
        var amount: Double? = null
    )
}
