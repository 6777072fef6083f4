/*
 * Converts StartPaymentBodyData to and from a JSON object with the required string keys
 * "paymentType", "card6Digit" and "no", all handled by one shared String adapter. No property has
 * a default, so fromJson always uses the primary constructor.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartPaymentBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartPaymentBodyData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentType",
        "card6Digit",
        "no"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentType"
    )

    /**
     * A key whose value is JSON null throws at once through unexpectedNull, while a key that never
     * appears is caught after endObject by missingProperty. Unknown keys are skipped, and a
     * repeated key keeps its last value. For example, {"paymentType":"x","card6Digit":"123456"}
     * reads through the loop but fails at construction because "no" is absent.
     */
    override fun fromJson(reader: JsonReader): StartPaymentBodyData {
        var paymentType: String? = null
        var card6Digit: String? = null
        var no: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
                1 -> card6Digit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("card6Digit", "card6Digit", reader)
                2 -> no = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("no", "no", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StartPaymentBodyData(
            paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
            card6Digit = card6Digit ?: throw Util.missingProperty("card6Digit", "card6Digit", reader),
            no = no ?: throw Util.missingProperty("no", "no", reader)
        )
    }

    /**
     * Writes the three keys in declaration order; null data throws unless the adapter is wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, data: StartPaymentBodyData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("paymentType")
        stringAdapter.toJson(writer, data.paymentType)
        writer.name("card6Digit")
        stringAdapter.toJson(writer, data.card6Digit)
        writer.name("no")
        stringAdapter.toJson(writer, data.no)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartPaymentBodyData)"
}
