/*
 * Reads and writes the payment-status JSON object with its three fields: status, message and
 * payments. One string adapter handles the two text fields, and a catch-all adapter handles
 * payments. Reading tracks no presence, so any key missing from the JSON stays null and unknown
 * keys are skipped. Writing emits the three names in a fixed order.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckPaymentStatusResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckPaymentStatusResponseData?>() {

    private val options = JsonReader.Options.of(
            "status",
            "message",
            "payments"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "status")
    /**
     * Because payments is typed Any, Moshi's object adapter decodes it by shape: JSON objects
     * become maps, arrays become lists and numbers become Double.
     */
    private val nullableAnyAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "payments")

    /**
     * Capacity 52 is the exact length of the result: 21 characters of prefix, 30 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("CheckPaymentStatusResponseData").append(')')
        }

    override fun fromJson(reader: JsonReader): CheckPaymentStatusResponseData {
        var status: String? = null
        var message: String? = null
        var payments: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)

                1 -> message = nullableStringAdapter.fromJson(reader)

                2 -> payments = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name not in options, and both the name and its
                    // whole value must be consumed before the loop asks for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckPaymentStatusResponseData(
                status = status,
                message = message,
                payments = payments,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckPaymentStatusResponseData?) {
        if (value_ == null) {
            // The adapter's type is nullable, but a null value is still rejected here; nullSafe()
            // intercepts null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("payments")
        nullableAnyAdapter.toJson(writer, value_.payments)
        writer.endObject()
    }
}
