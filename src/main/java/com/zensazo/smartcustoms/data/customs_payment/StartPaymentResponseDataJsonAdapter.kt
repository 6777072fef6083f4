/*
 * Converts StartPaymentResponseData to and from a JSON object with the keys "transactionNumber"
 * and "url", both handled by one nullable String adapter. Because both properties are nullable, a
 * missing key, an explicit null or an empty object gives nulls rather than errors.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StartPaymentResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartPaymentResponseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactionNumber",
        "url"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "transactionNumber"
    )

    /**
     * Unknown names are skipped along with their values; when a key repeats, its last value is
     * kept.
     */
    override fun fromJson(reader: JsonReader): StartPaymentResponseData {
        var transactionNumber: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transactionNumber = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StartPaymentResponseData(
            transactionNumber = transactionNumber,
            url = url
        )
    }

    /**
     * Null data throws unless the adapter is wrapped with nullSafe(); whether null fields appear
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, data: StartPaymentResponseData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transactionNumber")
        nullableStringAdapter.toJson(writer, data.transactionNumber)
        writer.name("url")
        nullableStringAdapter.toJson(writer, data.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartPaymentResponseData)"
}
