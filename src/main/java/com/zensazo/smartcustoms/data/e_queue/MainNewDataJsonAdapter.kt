/*
 * Maps MainNewData to and from a flat JSON object whose twelve keys match the property names.
 * fromJson starts every field at null and fills whichever keys appear, in any order. It builds the
 * object once the reader leaves the JSON object, so a missing or null key stays null and never
 * raises an error. toJson writes all twelve keys in the fixed order of options, and two shared
 * adapters, one for nullable Int and one for nullable String, handle every value.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MainNewDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainNewData>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered to match, so inserting or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "code",
        "direction",
        "customsName",
        "customsCode",
        "directionCode",
        "crossDate",
        "time",
        "timeDescription",
        "amount",
        "passengerCount",
        "eqTypeDescription",
    )

    /**
     * One adapter serves all four Int fields, and the id label is only used in error messages. A
     * number with a fraction, or one outside the Int range, fails to parse.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One adapter reads and writes all eight String fields; code is only the label given to it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The capacity 33 equals the length of the fixed text.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(MainNewData)") }

    override fun fromJson(reader: JsonReader): MainNewData {
        var id: Int? = null
        var code: String? = null
        var direction: String? = null
        var customsName: String? = null
        var customsCode: String? = null
        var directionCode: Int? = null
        var crossDate: String? = null
        var time: String? = null
        var timeDescription: String? = null
        var amount: Int? = null
        var passengerCount: Int? = null
        var eqTypeDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their value; a key that repeats
            // overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    direction = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    customsName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    customsCode = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    directionCode = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    crossDate = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    time = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    timeDescription = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    passengerCount = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    eqTypeDescription = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property, so this call stays correct even if the
        // constructor's parameter order changes.
        return MainNewData(
            id = id,
            code = code,
            direction = direction,
            customsName = customsName,
            customsCode = customsCode,
            directionCode = directionCode,
            crossDate = crossDate,
            time = time,
            timeDescription = timeDescription,
            amount = amount,
            passengerCount = passengerCount,
            eqTypeDescription = eqTypeDescription,
        )
    }

    override fun toJson(writer: JsonWriter, value: MainNewData?) {
        // A null object is rejected outright, so callers with nullable values need the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even for null fields, which are passed to the nullable adapters;
        // whether the name survives in the output then depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value.direction)
        writer.name("customsName")
        nullableStringAdapter.toJson(writer, value.customsName)
        writer.name("customsCode")
        nullableStringAdapter.toJson(writer, value.customsCode)
        writer.name("directionCode")
        nullableIntAdapter.toJson(writer, value.directionCode)
        writer.name("crossDate")
        nullableStringAdapter.toJson(writer, value.crossDate)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value.time)
        writer.name("timeDescription")
        nullableStringAdapter.toJson(writer, value.timeDescription)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("passengerCount")
        nullableIntAdapter.toJson(writer, value.passengerCount)
        writer.name("eqTypeDescription")
        nullableStringAdapter.toJson(writer, value.eqTypeDescription)
        writer.endObject()
    }
}
