/*
 * Converts IsValidTrackingBodyData to and from a two-key JSON object whose fields are both
 * required and non-null. fromJson reads into nullable locals so it can tell an absent key from one
 * that was read. It throws for a JSON null at the moment the value is read, and for a missing key
 * after the object closes. toJson writes both keys.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsValidTrackingBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IsValidTrackingBodyData>() {

    private val options: Options =
        Options.of("trackingId", "carrierCompany")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trackingId")

    /**
     * The !! is there because javaPrimitiveType is nullable in Kotlin's API; asking for the
     * primitive int selects the non-null int adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "carrierCompany")

    /**
     * 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(IsValidTrackingBodyData)") }

    override fun fromJson(reader: JsonReader): IsValidTrackingBodyData {

        reader.beginObject()

        // These are nullable only to mark absence until the object ends; a duplicated key keeps
        // the later value.
        var trackingId: String? = null
        var carrierCompany: Int? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    // A JSON null throws at once, naming the property and JSON key along with the
                    // reader's path.
                    trackingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackingId",
                        "trackingId",
                        reader
                    )
                }

                1 -> {
                    carrierCompany = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carrierCompany",
                        "carrierCompany",
                        reader
                    )
                }

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The missing-key checks run after endObject, so they report a key never seen anywhere in
        // the object. trackingId is checked first, so when both keys are missing only it is
        // reported.
        return IsValidTrackingBodyData(
            trackingId ?: throw Util.missingProperty(
                "trackingId",
                "trackingId",
                reader
            ),
            carrierCompany ?: throw Util.missingProperty(
                "carrierCompany",
                "carrierCompany",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IsValidTrackingBodyData?
    ) {

        // Only non-null values are handled here; wrapping with nullSafe writes JSON null instead
        // of throwing.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("trackingId")
        stringAdapter.toJson(writer, value_.trackingId)

        writer.name("carrierCompany")
        intAdapter.toJson(writer, value_.carrierCompany)

        writer.endObject()
    }
}
