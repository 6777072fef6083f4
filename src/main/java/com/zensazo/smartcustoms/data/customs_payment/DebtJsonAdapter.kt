/*
 * Reads and writes a Debt as a JSON object with the keys xcode, paymentDescription and amount.
 * Unlike the CompanyInfo and CustomsDebt adapters, it keeps no bitmask: every field starts as null
 * and stays null when its key is absent, so fromJson always calls the three-argument constructor.
 * Unknown keys are skipped, and toJson writes all three keys, null values included.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DebtJsonAdapter(moshi: Moshi) : JsonAdapter<Debt>() {
    private val options: JsonReader.Options = JsonReader.Options.of("xcode", "paymentDescription", "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "xcode"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "amount"
    )

    override fun toString(): String {
        val builder = "GeneratedJsonAdapter(Debt)"
        return buildString(26) { append(builder) }
    }

    override fun fromJson(reader: JsonReader): Debt {
        reader.beginObject()

        var xcode: String? = null
        var paymentDescription: String? = null
        var amount: Double? = null

        while (reader.hasNext()) {
            // Index 0, 1 or 2 follows the order of the names in options; -1 means a key that is
            // not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> xcode = nullableStringAdapter.fromJson(reader)

                1 -> paymentDescription = nullableStringAdapter.fromJson(reader)

                2 -> amount = nullableDoubleAdapter.fromJson(reader)

            }
        }

        reader.endObject()

        return Debt(xcode, paymentDescription, amount)
    }

    /**
     * A null Debt is rejected here; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, debt: Debt?) {
        if (debt == null) {
            throw NullPointerException(
                ("value_ was null! Wrap in .nullSafe() to write nullable values.")
            )
        }
        writer.beginObject()
        writer.name("xcode")
        nullableStringAdapter.toJson(writer, debt.xcode)
        writer.name("paymentDescription")
        nullableStringAdapter.toJson(writer, debt.paymentDescription)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, debt.amount)
        writer.endObject()
    }
}
