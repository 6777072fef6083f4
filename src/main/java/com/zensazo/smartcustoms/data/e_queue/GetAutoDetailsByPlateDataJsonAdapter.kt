/*
 * Converts GetAutoDetailsByPlateData to and from JSON by hand, handing each of its two fields to a
 * Moshi adapter for that field's type. Reading matches key names against a prepared options table
 * and builds the object after the closing brace, while writing emits both keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetAutoDetailsByPlateDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAutoDetailsByPlateData>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 for Response and 1 for
     * AutoDetails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Response", "AutoDetails")
    private val nullableResponseDataAdapter: JsonAdapter<ResponseData?> =
        moshi.adapter(ResponseData::class.java, emptySet(), "Response")
    private val nullableAutoDetailsEQueueDataAdapter: JsonAdapter<AutoDetailsEQueueData?> = moshi.adapter(
        AutoDetailsEQueueData::class.java,
        emptySet(),
        "AutoDetails"
    )

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(GetAutoDetailsByPlateData)") }

    override fun fromJson(reader: JsonReader): GetAutoDetailsByPlateData {
        reader.beginObject()
        var Response: ResponseData? = null
        var AutoDetails: AutoDetailsEQueueData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> Response = nullableResponseDataAdapter.fromJson(reader)
                1 -> AutoDetails = nullableAutoDetailsEQueueDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its value are skipped so the
                    // reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A key missing from the input leaves its field null, and if a key appears twice the later
        // value wins.
        return GetAutoDetailsByPlateData(Response, AutoDetails)
    }

    override fun toJson(writer: JsonWriter, value_: GetAutoDetailsByPlateData?) {
        // A null object is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Response")
        nullableResponseDataAdapter.toJson(writer, value_.response)
        writer.name("AutoDetails")
        nullableAutoDetailsEQueueDataAdapter.toJson(writer, value_.autoDetails)



        writer.endObject()
    }
}
