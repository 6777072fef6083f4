/*
 * Converts ParcelsData to and from a JSON object with the keys count and parcels, passing each
 * value to an adapter taken from Moshi. Reading fills two locals as keys arrive, in any order, and
 * builds the object after the closing brace; writing emits both keys in fixed order.
 */
package com.zensazo.smartcustoms.data.parcels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ParcelsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelsData>() {
    /**
     * selectName returns a matched key's index in this list, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "parcels")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val nullableListOfNullableParcelDataAdapter: JsonAdapter<List<ParcelData>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ParcelData::class.java), emptySet(), "parcels")

    /**
     * Capacity 33 is the exact text length: 21 characters of prefix, 11 of class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ParcelsData").append(')')
    }

    override fun fromJson(reader: JsonReader): ParcelsData {
        reader.beginObject()
        var count: Int? = null
        var parcels: List<ParcelData>? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated key overwrites
            // the earlier value, and an absent key stays null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = this.nullableIntAdapter.fromJson(reader)
                1 -> parcels = this.nullableListOfNullableParcelDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ParcelsData(count, parcels)
    }

    override fun toJson(writer: JsonWriter, value_: ParcelsData?) {
        // A null object is refused here; wrapping the adapter with nullSafe() handles null before
        // this is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value_.count)
        writer.name("parcels")
        this.nullableListOfNullableParcelDataAdapter.toJson(writer, value_.parcels)
        writer.endObject()
    }

}
