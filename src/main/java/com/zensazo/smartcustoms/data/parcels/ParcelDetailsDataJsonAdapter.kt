/*
 * Converts ParcelDetailsData to and from JSON with Moshi. The nested parcel object is handed to
 * whichever ParcelData adapter the Moshi instance supplies. Both keys are optional: an absent or
 * null key leaves its property null, so fromJson never fails for missing data. No mask or defaults
 * constructor is needed, because the class declares no defaults.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParcelDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelDetailsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isLocalCompany", "parcel")
    /**
     * The boxed java.lang.Boolean type lets this adapter carry null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isLocalCompany")
    private val nullableParcelDataAdapter: JsonAdapter<ParcelData?> =
        moshi.adapter(ParcelData::class.java, emptySet(), "parcel")

    override fun toJson(writer: JsonWriter, value: ParcelDetailsData?) {
        if (value == null) {
            // A null root value is rejected; callers that need null written must wrap this adapter
            // with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in " + ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("isLocalCompany")
        nullableBooleanAdapter.toJson(writer, value.isLocalCompany)
        writer.name("parcel")
        nullableParcelDataAdapter.toJson(writer, value.parcel)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("ParcelDetailsData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ParcelDetailsData? {
        var isLocalCompany: Boolean? = null
        var parcel: ParcelData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, each read overwrites the earlier value, so the last occurrence
                // wins.
                0 -> isLocalCompany = nullableBooleanAdapter.fromJson(reader)
                1 -> parcel = nullableParcelDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys that never appeared reach the constructor as null.
        return ParcelDetailsData(isLocalCompany = isLocalCompany, parcel = parcel)
    }
}
