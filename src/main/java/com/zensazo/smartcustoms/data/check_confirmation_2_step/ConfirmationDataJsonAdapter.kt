package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Neither key is required. Missing or null values leave the field null without error.
 */
class ConfirmationDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmationData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("confirmCode", "guid")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "confirmCode")

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(ConfirmationData)") }
    }

    override fun fromJson(reader: JsonReader): ConfirmationData {
        var confirmCode: String? = null
        var guid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 0 is confirmCode and 1 is guid, matching options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> confirmCode = nullableStringAdapter.fromJson(reader)
                1 -> guid = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        return ConfirmationData(confirmCode, guid)
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named on output, even for null values.
        writer.beginObject()
        writer.name("confirmCode")
        nullableStringAdapter.toJson(writer, value_.confirmCode)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value_.guid)
        writer.endObject()
    }
}
