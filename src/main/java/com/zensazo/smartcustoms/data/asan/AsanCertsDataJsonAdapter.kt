/*
 * Converts AsanCertsData to and from a JSON object with the keys id and availableCertificates. The
 * id is read through a Moshi String adapter, and the list through an adapter for List of
 * AvailableCertificatesData taken from the same Moshi instance. Both fields stay null when their
 * key is absent.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [AsanCertsData].
 */
class AsanCertsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AsanCertsData>() {

    /**
     * Key order fixes the indices that selectName returns: 0 for id, 1 for availableCertificates,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "availableCertificates")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfAvailableCertificatesDataAdapter: JsonAdapter<List<AvailableCertificatesData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AvailableCertificatesData::class.java
            ),
            emptySet(),
            "availableCertificates"
        )

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(AsanCertsData)") }

    override fun fromJson(reader: JsonReader): AsanCertsData {
        reader.beginObject()

        var id: String? = null
        var availableCertificates: List<AvailableCertificatesData>? = null

        // A repeated key overwrites the earlier value, because each match simply reassigns the
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> availableCertificates =
                    nullableListOfAvailableCertificatesDataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped by skipping the name and then the whole value,
                    // including nested objects, so the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AsanCertsData(
            id = id,
            availableCertificates = availableCertificates
        )
    }

    override fun toJson(writer: JsonWriter, value: AsanCertsData?) {
        // Null is rejected; a caller that wants null output must wrap the adapter with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("availableCertificates")
        nullableListOfAvailableCertificatesDataAdapter.toJson(writer, value.availableCertificates)
        writer.endObject()
    }
}
