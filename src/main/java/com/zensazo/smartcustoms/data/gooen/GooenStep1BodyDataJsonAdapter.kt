/*
 * Serializes GooenStep1BodyData to and from a JSON object with keys countryId, pin, passportNumber
 * and birthDate. A single nullable String adapter, fetched once from Moshi, handles all four
 * values. fromJson matches each key against options, stores the value in a local and then
 * constructs the object. toJson writes the four keys back in the same order. Keys absent from the
 * input leave their field null.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GooenStep1BodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<GooenStep1BodyData>() {

    /**
     * Indices 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryId", "pin", "passportNumber", "birthDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryId")

    /**
     * 40 is the length of GeneratedJsonAdapter(GooenStep1BodyData): 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GooenStep1BodyData").append(')')
    }

    override fun fromJson(reader: JsonReader): GooenStep1BodyData {
        var countryId: String? = null
        var pin: String? = null
        var passportNumber: String? = null
        var birthDate: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryId = nullableStringAdapter.fromJson(reader)
                1 -> pin = nullableStringAdapter.fromJson(reader)
                2 -> passportNumber = nullableStringAdapter.fromJson(reader)
                3 -> birthDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooenStep1BodyData(
            countryId = countryId,
            pin = pin,
            passportNumber = passportNumber,
            birthDate = birthDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooenStep1BodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryId")
        nullableStringAdapter.toJson(writer, value_.countryId)
        writer.name("pin")
        nullableStringAdapter.toJson(writer, value_.pin)
        writer.name("passportNumber")
        nullableStringAdapter.toJson(writer, value_.passportNumber)
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.endObject()
    }
}
