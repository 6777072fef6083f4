/*
 * Converts PaymentDetailsBodyData to and from JSON with two required string keys, paymentType and
 * no. fromJson rejects a JSON null for either key as soon as it is read. After the object ends, it
 * rejects any key that never appeared, so a successful read always has both values. Unknown keys
 * are skipped, and if a key repeats, the last value wins. toJson writes both keys in a fixed
 * order.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentDetailsBodyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentDetailsBodyData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("paymentType", "no")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentType"
    )

    override fun toString(): String {
        val builder = "GeneratedJsonAdapter(PaymentDetailsBodyData)"
        return buildString(44) { append(builder) }
    }

    override fun fromJson(reader: JsonReader): PaymentDetailsBodyData {
        reader.beginObject()
        var paymentType: String? = null
        var no: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    paymentType = stringAdapter.fromJson(reader)
                    // The check runs here, while the reader still points at this key, so the error
                    // reports the path of the null value.
                    if (paymentType == null) throw Util.unexpectedNull(
                        "paymentType",
                        "paymentType",
                        reader
                    )
                }

                1 -> {
                    no = stringAdapter.fromJson(reader)
                    if (no == null) throw Util.unexpectedNull(
                        "no",
                        "no",
                        reader
                    )
                }
            }
        }

        reader.endObject()
        // A null here can only mean the key was missing, because a JSON null was already rejected
        // inside the loop; missingProperty reports which key it was.
        return PaymentDetailsBodyData(
            paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
            no ?: throw Util.missingProperty("no", "no", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: PaymentDetailsBodyData?) {
        if (data == null) {
            throw NullPointerException(
                ("value_ was null! Wrap in .nullSafe() to write nullable values.")
            )
        }

        writer.beginObject()
        writer.name("paymentType")
        stringAdapter.toJson(writer, data.paymentType)
        writer.name("no")
        stringAdapter.toJson(writer, data.no)
        writer.endObject()
    }
}
