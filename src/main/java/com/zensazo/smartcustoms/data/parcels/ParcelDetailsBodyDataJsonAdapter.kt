/*
 * Converts ParcelDetailsBodyData to and from JSON with Moshi, using a String adapter for
 * trackingId and an Int adapter for carrierCompany. Both keys are mandatory. fromJson throws as
 * soon as either value is a JSON null, and it throws after the object ends if either key never
 * appeared. No mask or defaults constructor is involved, because the class declares no defaults.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParcelDetailsBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelDetailsBodyData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("trackingId", "carrierCompany")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trackingId")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "carrierCompany")

    override fun toJson(writer: JsonWriter, value: ParcelDetailsBodyData?) {
        // A null root value is rejected; callers that need null written must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " + ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("trackingId")
        stringAdapter.toJson(writer, value.trackingId)
        writer.name("carrierCompany")
        intAdapter.toJson(writer, value.carrierCompany)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ParcelDetailsBodyData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ParcelDetailsBodyData? {
        // The locals are nullable so that, after the loop, a key that never appeared can be told
        // apart from one that was read.
        var trackingId: String? = null
        var carrierCompany: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with a JSON null fails here through unexpectedNull, which names
                // the property and uses the reader's position.
                0 -> trackingId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "trackingId", "trackingId", reader
                    )

                1 -> carrierCompany = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "carrierCompany", "carrierCompany", reader
                    )
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the whole object has been consumed. trackingId
        // is checked before carrierCompany, so if both are absent the error names trackingId.
        return ParcelDetailsBodyData(
            trackingId = trackingId ?: throw Util
                .missingProperty("trackingId", "trackingId", reader), carrierCompany = carrierCompany
                ?: throw Util.missingProperty("carrierCompany", "carrierCompany", reader)
        )
    }
}
