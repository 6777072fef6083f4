/*
 * Converts TimeItemData to and from a JSON object with the keys id, time and count. fromJson reads
 * the object once and keeps one local nullable holder per field. It builds the object only after
 * endObject, so the order of keys in the JSON does not matter. toJson writes the three fields back
 * in a fixed order through the same two delegate adapters, which are taken from Moshi when this
 * adapter is built.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<TimeItemData>() {
    /**
     * The index of each name here is what selectName returns below: 0 is id, 1 is time, 2 is
     * count, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "time", "count")

    /**
     * Shared by id and count, since both are non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "time")

    override fun toString(): String = "GeneratedJsonAdapter(TimeItemData)"

    override fun fromJson(reader: JsonReader): TimeItemData {
        reader.beginObject()

        var id: Int? = null
        var time: String? = null
        var count: Int? = null

        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, so extra fields in the body do not cause
            // a failure.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                // If a key appears twice, the last value wins. An explicit JSON null fails here,
                // which is separate from the missing-key check after the loop.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> time = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)

                2 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
            }
        }

        reader.endObject()

        // Any field the loop never set raises missingProperty, so {"id":1,"time":"x"} fails on
        // count.
        return TimeItemData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeItemData?) {
        // A null value is refused rather than written as JSON null.
        val data = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, data.id)

        writer.name("time")
        stringAdapter.toJson(writer, data.time)

        writer.name("count")
        intAdapter.toJson(writer, data.count)

        writer.endObject()
    }
}
