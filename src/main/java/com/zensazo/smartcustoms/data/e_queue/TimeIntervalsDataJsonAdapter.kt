/*
 * Converts TimeIntervalsData to and from JSON by delegating each key to an adapter that Moshi
 * resolves. Each TimeList element goes through the adapter registered for TimeData. Both fields
 * are optional, so absent or null keys simply leave them null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TimeIntervalsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeIntervalsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Response", "TimeList")

    private val nullableResponseDataAdapter: JsonAdapter<ResponseData?> =
        moshi.adapter<ResponseData?>(
            ResponseData::class.java,
            emptySet(), "Response"
        )

    /**
     * A parameterized List<TimeData> type is built so that Moshi can pick a list adapter whose
     * elements are handled by the TimeData adapter.
     */
    private val nullableListOfTimeDataAdapter: JsonAdapter<List<TimeData>?> =
        moshi.adapter<List<TimeData>?>(
            Types.newParameterizedType(List::class.java, TimeData::class.java),
            emptySet(),
            "TimeList"
        )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TimeIntervalsData").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeIntervalsData {
        var Response: ResponseData? = null
        var TimeList: List<TimeData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // How the Response object is parsed depends on whatever adapter Moshi holds for
                // ResponseData.
                0 -> Response = nullableResponseDataAdapter.fromJson(reader)
                // An empty JSON array gives an empty list, while a null or absent TimeList gives
                // null. Callers must handle both cases.
                1 -> TimeList = nullableListOfTimeDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeIntervalsData(
            response = Response,
            timeList = TimeList
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeIntervalsData?) {
        // The value passed in must not be null, but its response and timeList fields may be.
        // Whether those nulls appear in the output depends on the writer's null-serialization
        // setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Response")
        nullableResponseDataAdapter.toJson(writer, value_.response)
        writer.name("TimeList")
        nullableListOfTimeDataAdapter.toJson(writer, value_.timeList)
        writer.endObject()
    }
}
