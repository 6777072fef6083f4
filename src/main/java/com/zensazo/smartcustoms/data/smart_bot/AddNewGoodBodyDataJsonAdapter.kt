/*
 * Converts AddNewGoodBodyData to and from a JSON object whose "email" and "name" keys are both
 * required and non-null. fromJson walks the object once, matches each key against options and
 * hands each value to the one shared string adapter. The object is built only after endObject,
 * once both values are known. toJson writes the two keys in fixed order. Keys not in options are
 * skipped, and a repeated key keeps its last value.
 */
package com.zensazo.smartcustoms.data.smart_bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddNewGoodBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddNewGoodBodyData>() {
    private val options = Options.of("email", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(AddNewGoodBodyData)") }

    override fun fromJson(reader: JsonReader): AddNewGoodBodyData {
        reader.beginObject();
        var email: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1; on -1 the name is not consumed,
            // so skipName must run before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader
                )
                1 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // An explicit JSON null already failed during the read above, while an absent key fails
        // here; for example, {"email":"a"} throws a missing-property error for name.
        return AddNewGoodBodyData(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddNewGoodBodyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
