/*
 * Reads and writes PaymentDetailsResponseData as a JSON object with the keys "total" and "debts",
 * and hands each value to an adapter taken from the Moshi instance when this adapter is built.
 * Both properties are nullable, so fromJson never fails on a missing or null key: an absent key
 * just leaves its local at null.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentDetailsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDetailsResponseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "debts"
    )

    /**
     * Looks up the boxed Double type, so a JSON null reads as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "total"
    )

    private val nullableListOfDebtAdapter: JsonAdapter<List<Debt>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Debt::class.java
        ),
        emptySet(),
        "debts"
    )

    /**
     * Each name is matched by its index in options. Unknown names are skipped along with their
     * values, so extra fields are ignored, and a key that repeats keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PaymentDetailsResponseData {
        var total: Double? = null
        var debts: List<Debt>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = nullableDoubleAdapter.fromJson(reader)
                1 -> debts = nullableListOfDebtAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PaymentDetailsResponseData(
            total = total,
            debts = debts
        )
    }

    /**
     * Writes both keys in a fixed order; whether a null value shows up depends on the writer's
     * serializeNulls setting. Null data throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, data: PaymentDetailsResponseData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, data.total)
        writer.name("debts")
        nullableListOfDebtAdapter.toJson(writer, data.debts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDetailsResponseData)"
}
