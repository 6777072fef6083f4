/*
 * Converts order to and from a JSON object with the keys url, orderId and status. fromJson fills
 * one local nullable holder per key in whatever order the keys arrive. It skips unknown keys and
 * builds the object only after endObject. toJson writes the same three keys back in a fixed order
 * using the two delegate adapters taken from Moshi at construction.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class orderJsonAdapter(moshi: Moshi) : JsonAdapter<order>() {
    /**
     * selectName returns 0 for url, 1 for orderId, 2 for status, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "orderId", "status")

    /**
     * Shared by url and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "orderId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(order)"

    override fun fromJson(reader: JsonReader): order {
        reader.beginObject()

        var url: String? = null
        var orderId: Int? = null
        var status: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue(); }
                // A repeated key keeps the last value read. An explicit JSON null fails at once
                // with unexpectedNull.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> orderId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                2 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }

        reader.endObject()

        // A key that never appeared raises missingProperty, so {"url":"u","status":"s"} fails on
        // orderId.
        return order(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: order?) {
        // Callers that need to write a null order must wrap this adapter with nullSafe.
        val data = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, data.url)

        writer.name("orderId")
        intAdapter.toJson(writer, data.orderId)

        writer.name("status")
        stringAdapter.toJson(writer, data.status)

        writer.endObject()
    }
}
