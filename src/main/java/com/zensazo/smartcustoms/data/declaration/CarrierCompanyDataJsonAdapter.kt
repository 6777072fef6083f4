/*
 * Converts CarrierCompanyData to and from JSON with Moshi. fromJson matches names by their index
 * in options and reads each value through one of three nullable adapters. Any key that is missing
 * or null leaves its property null, so no presence mask or defaults constructor is needed. toJson
 * writes all seven names in the same fixed order.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarrierCompanyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CarrierCompanyData>() {
    /**
     * Indexes 0 to 6 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "voen", "name", "shortName", "siteName", "wwName", "isLocal",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "id"
    )

    /**
     * One shared adapter serves all five string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "voen"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isLocal"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(CarrierCompanyData)"

    /**
     * A duplicated key keeps its last value, and unknown keys are skipped together with their
     * values.
     */
    override fun fromJson(reader: JsonReader): CarrierCompanyData {
        var id: Int? = null
        var voen: String? = null
        var name: String? = null
        var shortName: String? = null
        var siteName: String? = null
        var wwName: String? = null
        var isLocal: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)

                1 -> voen = nullableStringAdapter.fromJson(reader)

                2 -> name = nullableStringAdapter.fromJson(reader)

                3 -> shortName = nullableStringAdapter.fromJson(reader)

                4 -> siteName = nullableStringAdapter.fromJson(reader)

                5 -> wwName = nullableStringAdapter.fromJson(reader)

                6 -> isLocal = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Every argument is passed by name, so absent keys simply arrive as null.
        return CarrierCompanyData(
            id = id,
            voen = voen,
            name = name,
            shortName = shortName,
            siteName = siteName,
            wwName = wwName,
            isLocal = isLocal,
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrap with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value: CarrierCompanyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("voen")
        nullableStringAdapter.toJson(writer, value.voen)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value.shortName)

        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value.siteName)

        writer.name("wwName")
        nullableStringAdapter.toJson(writer, value.wwName)

        writer.name("isLocal")
        nullableBooleanAdapter.toJson(writer, value.isLocal)

        writer.endObject()
    }
}
