package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * All four keys share one nullable String adapter. None is required, so missing or null keys never
 * fail the parse.
 */
class ConfirmResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmResponseData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("verificationAddress", "verificationType", "guid", "passportNumber")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "verificationAddress")

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(ConfirmResponseData)") }
    }

    override fun fromJson(reader: JsonReader): ConfirmResponseData {
        var verificationAddress: String? = null
        var verificationType: String? = null
        var guid: String? = null
        var passportNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0 to 3 follow the order of names in options. Inserting a name there shifts
            // every later branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names take the -1 branch and assign nothing.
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
        // Keys never seen stay null here. A repeated key keeps its last value.
        return ConfirmResponseData(
            verificationAddress,
            verificationType,
            guid,
            passportNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in options order, each named even when its value is null.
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
}
