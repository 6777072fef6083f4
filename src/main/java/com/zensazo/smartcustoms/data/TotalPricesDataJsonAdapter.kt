/*
 * Maps TotalPricesData to and from a JSON object with eight optional keys: seven numbers and a
 * duty array of DutyData. fromJson accepts the keys in any order and ignores unknown ones. Absent
 * or null keys stay null, so even an empty object {} yields an instance whose fields are all null.
 * toJson writes all eight keys in a fixed order.
 */
package com.zensazo.smartcustoms.data

import com.zensazo.smartcustoms.data.declaration.DutyData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TotalPricesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalPricesData>() {

    private val options = JsonReader.Options.of("invoicePriceAzn", "invoicePriceUsd", "remainderPriceAzn", "remainderPriceUsd", "limitAzn", "limitUsd", "dutySumAzn", "duty")

    /**
     * Using the boxed Double type lets a JSON null map to a Kotlin null. This one adapter serves
     * all seven numeric fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "invoicePriceAzn")

    /**
     * Each list element is handed to whatever adapter Moshi holds for DutyData.
     */
    private val nullableListOfNullableDutyDataAdapter: JsonAdapter<List<DutyData?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DutyData::class.java), emptySet(), "duty")

    override fun toJson(writer: JsonWriter, value: TotalPricesData?) {
        // A null object is rejected instead of being written as JSON null; wrapping the adapter
        // with nullSafe() is needed for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoicePriceAzn")
        // For a null field the writer receives a null value. Whether the key then appears as null
        // or is dropped depends on the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value.invoicePriceAzn)
        writer.name("invoicePriceUsd")
        nullableDoubleAdapter.toJson(writer, value.invoicePriceUsd)
        writer.name("remainderPriceAzn")
        nullableDoubleAdapter.toJson(writer, value.remainderPriceAzn)
        writer.name("remainderPriceUsd")
        nullableDoubleAdapter.toJson(writer, value.remainderPriceUsd)
        writer.name("limitAzn")
        nullableDoubleAdapter.toJson(writer, value.limitAzn)
        writer.name("limitUsd")
        nullableDoubleAdapter.toJson(writer, value.limitUsd)
        writer.name("dutySumAzn")
        nullableDoubleAdapter.toJson(writer, value.dutySumAzn)
        writer.name("duty")
        nullableListOfNullableDutyDataAdapter.toJson(writer, value.duty)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(TotalPricesData)") }

    override fun fromJson(reader: JsonReader): TotalPricesData {
        var invoicePriceAzn: Double? = null
        var invoicePriceUsd: Double? = null
        var remainderPriceAzn: Double? = null
        var remainderPriceUsd: Double? = null
        var limitAzn: Double? = null
        var limitUsd: Double? = null
        var dutySumAzn: Double? = null
        var duty: List<DutyData?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers match each name's position in options, and -1 marks an unknown key. A
            // repeated key overwrites the earlier value. For example, {"limitAzn": 5, "extra": 1}
            // gives limitAzn 5.0 and leaves every other field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> invoicePriceAzn = nullableDoubleAdapter.fromJson(reader)
                1 -> invoicePriceUsd = nullableDoubleAdapter.fromJson(reader)
                2 -> remainderPriceAzn = nullableDoubleAdapter.fromJson(reader)
                3 -> remainderPriceUsd = nullableDoubleAdapter.fromJson(reader)
                4 -> limitAzn = nullableDoubleAdapter.fromJson(reader)
                5 -> limitUsd = nullableDoubleAdapter.fromJson(reader)
                6 -> dutySumAzn = nullableDoubleAdapter.fromJson(reader)
                7 -> duty = nullableListOfNullableDutyDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is required, so the instance is built without any missing-property check.
        return TotalPricesData(invoicePriceAzn, invoicePriceUsd, remainderPriceAzn, remainderPriceUsd, limitAzn, limitUsd, dutySumAzn, duty)
    }
}
