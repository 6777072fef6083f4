/*
 * Converts a single AvailableCertificatesData to and from a JSON object with the keys
 * structureData and certificateNumber. The nested structure is delegated to the StructureData
 * adapter from the same Moshi instance, and the number to a String adapter.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [AvailableCertificatesData].
 */
class AvailableCertificatesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableCertificatesData>() {

    /**
     * Index 0 maps to structureData and 1 to certificateNumber in the when below; any other key
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("structureData", "certificateNumber")

    private val nullableStructureDataAdapter: JsonAdapter<StructureData?> =
        moshi.adapter(StructureData::class.java, emptySet(), "structureData")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "certificateNumber")

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(AvailableCertificatesData)") }

    override fun fromJson(reader: JsonReader): AvailableCertificatesData {
        reader.beginObject()

        var structureData: StructureData? = null
        var certificateNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Absent keys keep the null set above, and a repeated key keeps its last value.
                0 -> structureData = nullableStructureDataAdapter.fromJson(reader)
                1 -> certificateNumber = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Skipping both name and value keeps the reader positioned for the next key,
                    // even when the unknown value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AvailableCertificatesData(
            structureData = structureData,
            certificateNumber = certificateNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailableCertificatesData?) {
        // Null input throws; wrap with nullSafe to write a JSON null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("structureData")
        nullableStructureDataAdapter.toJson(writer, value.structureData)
        writer.name("certificateNumber")
        nullableStringAdapter.toJson(writer, value.certificateNumber)
        writer.endObject()
    }
}
