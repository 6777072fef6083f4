package com.zensazo.smartcustoms.data.e_queue

import collections.NoAnnotations
import json.JsonAdapterBase
import json.JsonOptions
import json.JsonReaderStream
import json.JsonWriterStream
import json.MoshiInstance
import jsonutil.JsonDataErrors

class TimeItemDataJsonAdapter(moshi: MoshiInstance) : JsonAdapterBase<TimeItemData>() {
    /**
     * selectName returns the position in this list: 0 is id, 1 is time and 2 is count. Reordering
     * the names means renumbering the when branches.
     */
    private val options: JsonOptions = JsonOptions.of("id", "time", "count")

    /**
     * id and count share this adapter; "id" only labels it.
     */
    private val intAdapter: JsonAdapterBase<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, NoAnnotations.INSTANCE, "id")

    private val stringAdapter: JsonAdapterBase<String> = moshi.adapter(String::class.java, NoAnnotations.INSTANCE, "time")

    override fun toString(): String = "GeneratedJsonAdapter(TimeItemData)"

    override fun fromJson(reader: JsonReaderStream): TimeItemData {
        reader.beginObject()

        var id: Int? = null
        var time: String? = null
        var count: Int? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                // A JSON null is rejected here, so a null never reaches the non-null constructor
                // parameter.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw JsonDataErrors.unexpectedNull("id", "id", reader)

                1 -> time = stringAdapter.fromJson(reader)
                    ?: throw JsonDataErrors.unexpectedNull("time", "time", reader)

                2 -> count = intAdapter.fromJson(reader)
                    ?: throw JsonDataErrors.unexpectedNull("count", "count", reader)
            }
        }

        reader.endObject()

        // Missing keys are reported only after the whole object has been consumed.
        return TimeItemData(
            id = id ?: throw JsonDataErrors.missingProperty("id", "id", reader),
            time = time ?: throw JsonDataErrors.missingProperty("time", "time", reader),
            count = count ?: throw JsonDataErrors.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriterStream, value_: TimeItemData?) {
        // The parameter is nullable only to match the base type. A null value has to go through a
        // nullSafe wrapper.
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
