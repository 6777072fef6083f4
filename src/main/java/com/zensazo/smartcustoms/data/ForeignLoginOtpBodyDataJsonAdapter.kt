/*
 * Converts ForeignLoginOtpBodyData to and from a JSON object with three required, non-null string
 * fields. fromJson scans keys into three nullable locals, skips unknown keys, and throws at once
 * on an explicit null. Once the object is closed, it throws for the first field that never
 * appeared. toJson writes the fields in declaration order and refuses a null object.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForeignLoginOtpBodyDataJsonAdapter(
    moshi: Moshi,
): JsonAdapter<ForeignLoginOtpBodyData>() {
    /**
     * Indices 0, 1 and 2 map to phoneNumber, password and otpCode in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "password", "otpCode")

    /**
     * All three fields are non-null Strings, so this one adapter reads and writes each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(ForeignLoginOtpBodyData)") }
    }

    override fun fromJson(reader: JsonReader): ForeignLoginOtpBodyData {
        reader.beginObject()
        var phoneNumber: String? = null
        var password: String? = null
        var otpCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A value of JSON null is rejected here with unexpectedNull rather than being left
                // as a missing field.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                    "phoneNumber", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                    "password", reader)
                2 -> otpCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpCode",
                    "otpCode", reader)
            }
        }
        reader.endObject()
        // The checks run in declaration order, so {"phoneNumber":"1","password":"x"} fails for
        // otpCode, while an empty object reports phoneNumber first.
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        if (otpCode == null) {
            throw Util.missingProperty("otpCode", "otpCode", reader)
        }
        return ForeignLoginOtpBodyData(
            phoneNumber = phoneNumber,
            password = password,
            otpCode = otpCode
        )
    }

    /**
     * Throws on a null object; wrap the adapter with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, `value`: ForeignLoginOtpBodyData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, `value`.phoneNumber)
        writer.name("password")
        stringAdapter.toJson(writer, `value`.password)
        writer.name("otpCode")
        stringAdapter.toJson(writer, `value`.otpCode)
        writer.endObject()
    }
}
