/*
 * Maps VerificationData to and from a two-key JSON object. It reads both values with one nullable
 * String adapter, so a JSON null or a missing key leaves that property null.
 */
package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VerificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerificationData>() {
    /**
     * Index 0 is verificationType and 1 is verificationAddress in the when below; unknown keys
     * come back as -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verificationType", "verificationAddress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "verificationType")

    /**
     * 38 equals 21 prefix characters plus 16 for the class name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("VerificationData").append(')') }

    override fun fromJson(reader: JsonReader): VerificationData {
        var verificationType: String? = null
        var verificationAddress: String? = null
        reader.beginObject();
    	while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> verificationType = nullableStringAdapter.fromJson(reader)
                1 -> verificationAddress = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return VerificationData(
            verificationType = verificationType,
            verificationAddress = verificationAddress
        )
    }

    override fun toJson(writer: JsonWriter, data: VerificationData?) {
        // A null record throws here instead of being written as JSON null; a nullSafe wrapper
        // handles that case before this method is reached.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verificationType")
        nullableStringAdapter.toJson(writer, data.verificationType)
        writer.name("verificationAddress")
        nullableStringAdapter.toJson(writer, data.verificationAddress)
        writer.endObject()
    }
}
