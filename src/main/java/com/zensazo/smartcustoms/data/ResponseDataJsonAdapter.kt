/*
 * Converts ResponseData to and from a JSON object whose keys are the capitalized Code and Message,
 * mapping them to the code and message properties. fromJson accepts the keys in any order, skips
 * any others and leaves a missing key null. toJson writes both keys in a fixed order.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseData>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("ResponseData")
            append(')')
        }
    }

    /**
     * Example: {"Message":"ok","Extra":1} gives ResponseData(null, "ok"), because Extra is skipped
     * and Code never appears.
     */
    override fun fromJson(reader: JsonReader): ResponseData {
        var Code: String? = null
        var Message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> Code = this.nullableStringAdapter.fromJson(reader)
                1 -> Message = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseData(Code, Message)
    }

    /**
     * Throws on null. Code is always written before Message, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("Message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    init {
        val codeKey = "Code"
        val messageKey = "Message"
        // Matching uses the exact spelling, so a lowercase code key would be treated as unknown
        // and skipped.
        this.options = JsonReader.Options.of(codeKey, messageKey)
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "Code")
    }
}
