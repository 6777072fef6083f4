/*
 * Converts Answer to and from a JSON object whose "order" and "text" keys are required and
 * non-null. fromJson collects both values in one pass into nullable locals, skipping unknown keys
 * and keeping the last value of a repeated key. Presence is checked only after endObject, when the
 * Answer is built. toJson writes order, then text.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Answer>() {
    private val options = Options.of("order", "text")

    /**
     * A primitive long adapter: order must be a JSON number, or a numeric string, that fits in a
     * Long, so 2.5 fails instead of being truncated.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Answer)") }

    override fun fromJson(reader: JsonReader): Answer {
        reader.beginObject();
        var order: Long? = null
        var text: String? = null

        while (reader.hasNext()) {
            // An index of -1 is an unknown key whose name has not been read yet, hence skipName
            // before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> order = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "order",
                    "order",
                    reader
                )
                1 -> text =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported here; for example, {"text":"hi"} fails on order. Nulls were
        // already rejected while reading.
        return Answer(
            order = order ?: throw Util.missingProperty("order", "order", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Answer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        longAdapter.toJson(writer, value.order)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
