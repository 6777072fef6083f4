/*
 * Converts DutyData to and from a JSON object with Moshi, handling the keys code, name, value and
 * color. Reading walks the object once and matches each key to its index in a prebuilt option
 * list. It passes the value to a nullable type adapter and discards unknown keys, so absent keys
 * end up as null fields. Writing always emits all four keys in a fixed order, nulls included, and
 * rejects a null DutyData.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

//<editor-fold defaultstate="collapsed" desc="Generated Moshi Adapter">
class DutyDataJsonAdapter(moshi: Moshi) : JsonAdapter<DutyData>() {
    /**
     * The order of names here fixes the indexes that selectName returns, which the branches in
     * fromJson match on; a reorder must be mirrored there.
     */
    private val options = JsonReader.Options.of(
        "code",
        "name",
        "value",
        "color"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "color")

    override fun toString(): String = "GeneratedJsonAdapter(DutyData)"

    /**
     * A key that appears twice keeps its last value, because each match simply overwrites the
     * local variable.
     */
    override fun fromJson(reader: JsonReader): DutyData {
        var code: String? = null
        var name: String? = null
        var value: Double? = null
        var color: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    color = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is nullable, so an object with none of the expected keys still yields a
        // DutyData with all fields null.
        return DutyData(
            code = code,
            name = name,
            value = value,
            color = color
        )
    }

    /**
     * Wrapping this adapter with nullSafe lets a null DutyData be written as JSON null instead of
     * throwing.
     */
    override fun toJson(writer: JsonWriter, value_: DutyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("color")
        nullableIntAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
//</editor-fold>
