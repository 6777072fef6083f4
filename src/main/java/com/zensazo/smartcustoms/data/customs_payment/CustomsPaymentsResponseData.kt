/*
 * Models the customs payments response and its nested debt, company and advance-group records.
 * Every field is nullable and defaults to null, so any key may be missing from the JSON. JsonClass
 * makes Moshi look up a dedicated adapter for each class, and those adapters fall back on these
 * defaults when keys are absent.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomsPaymentsResponseData(
        val count: Int? = null,
        val debts: List<CustomsDebt>? = null,
        val companyInfo: CompanyInfo? = null,
        val advanceGroups: List<AdvanceCustomsGroup>? = null,

        ) {
    @JsonClass(generateAdapter = true)
    data class CustomsDebt(
            val type: String? = null,
            val no: String? = null,
            val debtor: String? = null,
            val amount: Double? = null,
            val regDate: String? = null,
    )
    @JsonClass(generateAdapter = true)
    data class CompanyInfo(
            val voen: String? = null,
            val companyName: String? = null,
            val companyAddress: String? = null,
    )
    @JsonClass(generateAdapter = true)
    data class AdvanceCustomsGroup(
            val shortName: String? = null,
            val code: String? = null,
            val name: String? = null,
    )
}
