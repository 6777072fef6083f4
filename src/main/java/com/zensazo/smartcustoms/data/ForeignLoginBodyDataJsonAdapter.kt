/*
 * Converts ForeignLoginBodyData to and from a JSON object in which both fields are required and
 * non-null. While scanning keys, fromJson fills two local slots and rejects an explicit null at
 * once. Only after the object closes does it reject a key that never appeared. toJson writes the
 * two fields in declaration order.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForeignLoginBodyDataJsonAdapter(
    moshi: Moshi,
): JsonAdapter<ForeignLoginBodyData>() {
    /**
     * Index 0 maps to phoneNumber and 1 to password in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "password")

    /**
     * A single non-null String adapter serves both fields, since they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(ForeignLoginBodyData)") }
    }

    override fun fromJson(reader: JsonReader): ForeignLoginBodyData {
        reader.beginObject()
        var phoneNumber: String? = null
        var password: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here through unexpectedNull, naming the field and
                // the reader path, before the rest of the object is read.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                    "phoneNumber", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                    "password", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so {"phoneNumber":"1"} is read fully and then
        // fails with missingProperty for password.
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        return ForeignLoginBodyData(
            phoneNumber = phoneNumber,
            password = password
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, `value`: ForeignLoginBodyData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, `value`.phoneNumber)
        writer.name("password")
        stringAdapter.toJson(writer, `value`.password)
        writer.endObject()
    }
}
