/*
 * Converts CheckDetailsData to and from a JSON object with four nullable string properties. No
 * constructor parameter has a default, so fromJson needs no presence mask or reflection, and any
 * property absent from the input stays null.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckDetailsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckDetailsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "verificationAddress", "verificationType", "guid", "passportNumber"
    )

    /**
     * Shared by all four properties. It accepts and produces JSON null instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "verificationAddress"
    )

    override fun toJson(writer: JsonWriter, value_: CheckDetailsData?) {
        // A null object is refused rather than written. Callers that need null handling wrap the
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verificationAddress")
        nullableStringAdapter.toJson(writer, value_.verificationAddress)
        writer.name("verificationType")
        nullableStringAdapter.toJson(writer, value_.verificationType)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value_.guid)
        writer.name("passportNumber")
        nullableStringAdapter.toJson(writer, value_.passportNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(CheckDetailsData)") }
    }

    override fun fromJson(reader: JsonReader): CheckDetailsData {
        reader.beginObject()
        var verificationAddress: String? = null
        var verificationType: String? = null
        var guid: String? = null
        var passportNumber: String? = null
        while (reader.hasNext()) {
            // Unknown names are skipped along with their values, and a name that appears twice
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> verificationAddress = nullableStringAdapter.fromJson(reader)
                1 -> verificationType = nullableStringAdapter.fromJson(reader)
                2 -> guid = nullableStringAdapter.fromJson(reader)
                3 -> passportNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent properties and explicitly null properties both end up as null here, so the result
        // cannot tell them apart.
        return CheckDetailsData(
            verificationAddress = verificationAddress,
            verificationType = verificationType,
            guid = guid,
            passportNumber = passportNumber
        )
    }
}
