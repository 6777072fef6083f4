/*
 * Converts one group record, a code string and an invoice number, to and from a JSON object. Both
 * fields are required: fromJson fails on a JSON null as soon as the value is read, and on an
 * absent key only after the whole object has been consumed.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdvancePaymentDetailsBodyData_AdvancePaymentDetailsGroupDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "invoice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "invoice")

    /**
     * 82 counts 21 prefix characters, 60 for the qualified nested name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(82) {
            append("GeneratedJsonAdapter(").append("AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData").append(')') }

    /**
     * The locals start as null so that, after the loop, a field that was never set can be told
     * apart from one that was read.
     */
    override fun fromJson(reader: JsonReader): AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData {
        var code: String? = null
        var invoice: Double? = null
        reader.beginObject();
    	while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> invoice = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("invoice", "invoice", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // code is checked before invoice, so an empty object {} reports code as the missing
        // property.
        return AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            invoice = invoice ?: throw Util.missingProperty("invoice", "invoice", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            data: AdvancePaymentDetailsBodyData.AdvancePaymentDetailsGroupData?) {
        // A null record throws instead of being written as JSON null; nullable values need a
        // nullSafe wrapper.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, data.code)
        writer.name("invoice")
        doubleAdapter.toJson(writer, data.invoice)
        writer.endObject()
    }
}
