/*
 * Maps CompletePaymentData to and from a JSON object with a nested Response object and a Url
 * string. fromJson hands the Response value to a ResponseData adapter obtained from Moshi and the
 * Url value to a string adapter, skipping other keys; toJson writes both keys through the same
 * adapters, Response first.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompletePaymentDataJsonAdapter(moshi1: Moshi) :
    JsonAdapter<CompletePaymentData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Response", "Url")
    /**
     * How the nested object is parsed, and what is thrown on bad input, is decided by the
     * ResponseData adapter that Moshi supplies.
     */
    private val nullableResponseDataAdapter: JsonAdapter<ResponseData?> =
        moshi1.adapter(ResponseData::class.java, emptySet(), "Response")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi1.adapter(String::class.java, emptySet(), "Url")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(CompletePaymentData)") }


    override fun fromJson(reader: JsonReader): CompletePaymentData {
        // Both start null, so input without a Response or Url key still yields an object with that
        // property null.
        var result_Response: ResponseData? = null
        var result_Url: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result_Response = this.nullableResponseDataAdapter.fromJson(reader)

                }
                1 -> {
                    result_Url = this.nullableStringAdapter.fromJson(reader)

                }


                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompletePaymentData(
            result_Response,
            result_Url)
    }

    override fun toJson(writer: JsonWriter, value: CompletePaymentData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Response")
        nullableResponseDataAdapter.toJson(writer, value.response)
        writer.name("Url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.endObject()
    }
}
