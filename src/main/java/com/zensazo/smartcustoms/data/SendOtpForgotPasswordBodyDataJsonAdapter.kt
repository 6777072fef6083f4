/*
 * Converts SendOtpForgotPasswordBodyData to and from a JSON object with two required string keys,
 * passportNumber and verificationAddress. Writing emits both keys in a fixed order. Reading
 * accepts the keys in any order and skips unknown ones. It builds the object only after the whole
 * JSON object has been consumed.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendOtpForgotPasswordBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendOtpForgotPasswordBodyData>() {

    /**
     * Index 0 and index 1 here are the branch numbers matched in fromJson, so reordering these
     * names means reordering those branches.
     */
    private val options = JsonReader.Options.of("passportNumber", "verificationAddress")

    /**
     * This single string adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "passportNumber")

    override fun toJson(writer: JsonWriter, value: SendOtpForgotPasswordBodyData?) {
        // A null object is rejected instead of being written as JSON null; wrapping the adapter
        // with nullSafe() is needed for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passportNumber")
        stringAdapter.toJson(writer, value.passportNumber)
        writer.name("verificationAddress")
        stringAdapter.toJson(writer, value.verificationAddress)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(SendOtpForgotPasswordBodyData)") }

    override fun fromJson(reader: JsonReader): SendOtpForgotPasswordBodyData {
        var passportNumber: String? = null
        var verificationAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The result -1 marks a key that is not in options, so its name and value are both
            // skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears fails later with missingProperty.
                0 -> passportNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passportNumber", "passportNumber", reader)
                1 -> verificationAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationAddress", "verificationAddress", reader)
            }
        }
        reader.endObject()
        return SendOtpForgotPasswordBodyData(passportNumber ?: throw Util.missingProperty("passportNumber", "passportNumber", reader), verificationAddress ?: throw Util.missingProperty("verificationAddress", "verificationAddress", reader))
    }
}
