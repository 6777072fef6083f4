/*
 * Converts ElectronOperationType to and from a JSON object with a nullable integer type and a
 * nullable string name, using Moshi. fromJson skips unknown keys and calls the constructor
 * directly, since it tracks no bit mask or defaults; toJson writes both fields.
 */
package com.zensazo.smartcustoms.data.electron_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ElectronOperationTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ElectronOperationType>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ElectronOperationType? {
        var type: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and the value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null; a repeated key keeps the last value read.
        return ElectronOperationType(type = type, name = name)
    }

    /**
     * Writes type, then name; a null field is passed to its value adapter rather than skipped
     * here.
     */
    override fun toJson(writer: JsonWriter, value_: ElectronOperationType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ElectronOperationType)"
}
