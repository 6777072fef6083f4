/*
 * Converts TimeData to and from a JSON object with the keys TimeFr and Status. Neither field is
 * required, so fromJson never throws for missing or null values. It only fails on malformed JSON
 * or on a value of the wrong type.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("TimeFr", "Status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "TimeFr")

    /**
     * Status uses the boxed Integer type so that a JSON null maps to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "Status")

        override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TimeData").append(')') }

    override fun fromJson(reader: JsonReader): TimeData {
        var TimeFr: String? = null
        var Status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes 0 and 1 follow the order of the names in options. Any other key takes
            // the -1 branch and is skipped.
            when (reader.selectName(options)) {
                0 -> TimeFr = nullableStringAdapter.fromJson(reader)
                1 -> Status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} produces TimeData(timeFr = null, status = null).
        return TimeData(
                timeFr = TimeFr,
                status = Status
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeData?) {
        // A null TimeData itself is rejected. Only the two fields inside it may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TimeFr")
        nullableStringAdapter.toJson(writer, value_.timeFr)
        writer.name("Status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
