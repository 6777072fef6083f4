/*
 * Reads and writes ExceedData as a JSON object with Moshi, mapping the keys status and message
 * through nullable Boolean and String adapters. fromJson scans the keys once, matches them by
 * their index in the option list and skips any others, so missing keys leave null fields. toJson
 * always writes both keys, even when they are null, and throws on a null ExceedData.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

//<editor-fold defaultstate="collapsed" desc="Generated Moshi Adapter">
class ExceedDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExceedData>() {
    /**
     * The position of each name is the index selectName returns and the branches in fromJson match
     * on.
     */
    private val options = JsonReader.Options.of(
        "status",
        "message",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")


    override fun toString(): String = "GeneratedJsonAdapter(ExceedData)"

    override fun fromJson(reader: JsonReader): ExceedData {
        var status: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key holding JSON null gives the
            // same null field as an absent key.
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExceedData(
            status = status,
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExceedData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
//</editor-fold>
