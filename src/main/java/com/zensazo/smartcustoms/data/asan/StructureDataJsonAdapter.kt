/*
 * Converts StructureData to and from JSON. Every field is nullable, so fromJson never throws for
 * an absent or null member. It stores each matched value as read, skips anything unmatched, and
 * then builds the object from whatever was found. toJson passes all five names to the writer every
 * time.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StructureDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StructureData>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson's when.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("voen", "positionName", "structureName", "hasStamp", "legal")

    /**
     * Moshi's String adapter already accepts null, so this one adapter serves all three string
     * fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "voen")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which accepts null; the primitive boolean
     * adapter would throw on a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasStamp")


    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(StructureData)")
            }

    override fun fromJson(reader: JsonReader): StructureData {
        var voen: String? = null
        var positionName: String? = null
        var structureName: String? = null
        var hasStamp: Boolean? = null
        var legal: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and an absent key both end as null here, so the two cases cannot be
                // told apart afterwards.
                0 -> voen = nullableStringAdapter.fromJson(reader)
                1 -> positionName = nullableStringAdapter.fromJson(reader)
                2 -> structureName = nullableStringAdapter.fromJson(reader)
                3 -> hasStamp = nullableBooleanAdapter.fromJson(reader)
                4 -> legal = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StructureData(
            voen = voen,
            positionName = positionName,
            structureName = structureName,
            hasStamp = hasStamp,
            legal = legal,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StructureData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether a null field appears as JSON null or is dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("voen")
        nullableStringAdapter.toJson(writer, value_.voen)
        writer.name("positionName")
        nullableStringAdapter.toJson(writer, value_.positionName)
        writer.name("structureName")
        nullableStringAdapter.toJson(writer, value_.structureName)
        writer.name("hasStamp")
        nullableBooleanAdapter.toJson(writer, value_.hasStamp)
        writer.name("legal")
        nullableBooleanAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }
}
