/*
 * Converts ForgotPasswordDetailsData to and from a JSON object in which passportNumber and
 * verificationAddress must both be present and non-null. fromJson collects the two values while
 * skipping unknown keys and throws at once when either is JSON null. After endObject it checks for
 * absent keys in declaration order. toJson writes both fields and refuses a null object.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordDetailsDataJsonAdapter(
    moshi: Moshi,
): JsonAdapter<ForgotPasswordDetailsData>() {
    /**
     * Index 0 is passportNumber and 1 is verificationAddress, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passportNumber", "verificationAddress")

    /**
     * A single String adapter handles both fields, since both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "passportNumber")

    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(ForgotPasswordDetailsData)") }
    }

    override fun fromJson(reader: JsonReader): ForgotPasswordDetailsData {
        reader.beginObject()
        var passportNumber: String? = null
        var verificationAddress: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // unexpectedNull reports the field name and the reader's path, so an explicit null
                // fails before the rest of the object is read.
                0 -> passportNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passportNumber",
                    "passportNumber", reader)
                1 -> verificationAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationAddress", "verificationAddress", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is caught here; for example {"passportNumber":"A1"} fails with
        // missingProperty for verificationAddress.
        if (passportNumber == null) {
            throw Util.missingProperty("passportNumber", "passportNumber", reader)
        }
        if (verificationAddress == null) {
            throw Util.missingProperty("verificationAddress", "verificationAddress", reader)
        }
        return ForgotPasswordDetailsData(
            passportNumber = passportNumber,
            verificationAddress = verificationAddress
        )
    }

    /**
     * A null value throws a NullPointerException instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, `value`: ForgotPasswordDetailsData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passportNumber")
        stringAdapter.toJson(writer, `value`.passportNumber)
        writer.name("verificationAddress")
        stringAdapter.toJson(writer, `value`.verificationAddress)
        writer.endObject()
    }
}
