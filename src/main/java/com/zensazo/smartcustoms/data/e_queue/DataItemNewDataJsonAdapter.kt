/*
 * Converts DataItemNewData to and from a JSON object. fromJson reads the object in one pass, maps
 * each key to a local variable by its index in the options table and then constructs the data
 * class. toJson emits the seven keys in the same order. Unlike DataItemData, the keys here are
 * lowercase and match the property names, so the two adapters cannot read each other's JSON.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataItemNewDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataItemNewData>() {
    /**
     * selectName returns positions 0 to 6 in this list, and those positions drive the when
     * branches below. Adding, removing or reordering a name therefore needs the branches to change
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "code", "name", "abbreviation2", "abbreviation3", "content", "amount"
    )

    /**
     * One nullable string adapter serves all seven fields, because every field has the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(DataItemNewData)"

    override fun fromJson(reader: JsonReader): DataItemNewData {
        // All locals start as null, so any subset of keys, including an empty object {}, yields an
        // instance whose missing fields are null.
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var abbreviation2: String? = null
        var abbreviation3: String? = null
        var content: String? = null
        var amount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are case-sensitive. Example: {"Code":"X","code":"Y"} skips "Code" as unknown
            // and sets code to "Y". If the same known key appears twice, the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> abbreviation2 = nullableStringAdapter.fromJson(reader)
                4 -> abbreviation3 = nullableStringAdapter.fromJson(reader)
                5 -> content = nullableStringAdapter.fromJson(reader)
                6 -> amount = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for an enclosing list or object.
        reader.endObject()
        return DataItemNewData(
            id = id,
            code = code,
            name = name,
            abbreviation2 = abbreviation2,
            abbreviation3 = abbreviation3,
            content = content,
            amount = amount
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataItemNewData?) {
        // A null value throws instead of being written; wrap the adapter with nullSafe() to allow
        // JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All seven keys are written in a fixed order, whether or not their values are null.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("abbreviation2")
        nullableStringAdapter.toJson(writer, value_.abbreviation2)
        writer.name("abbreviation3")
        nullableStringAdapter.toJson(writer, value_.abbreviation3)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
