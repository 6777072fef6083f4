/*
 * Reads and writes GooenData as a JSON object with keys person, status and gooen using Moshi. The
 * constructor fetches a GooenStep1Data adapter and one String adapter that serves both status and
 * gooen. fromJson routes each key to these adapters by its options index and then builds
 * GooenData. toJson emits the keys in the same fixed order, and absent keys leave their field
 * null.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class GooenDataJsonAdapter(moshi: Moshi) : JsonAdapter<GooenData>() {

    /**
     * The order sets the indices person 0, status 1 and gooen 2; a key outside the list yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("person", "status", "gooen")

    private val nullableGooenStep1DataAdapter: JsonAdapter<GooenStep1Data?> =
        moshi.adapter(GooenStep1Data::class.java, emptySet(), "person")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Capacity 31 equals the length of GeneratedJsonAdapter(GooenData): 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GooenData").append(')')
    }

    override fun fromJson(reader: JsonReader): GooenData {
        var person: GooenStep1Data? = null
        var status: String? = null
        var gooen: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> person = nullableGooenStep1DataAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> gooen = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooenData(
            person = person,
            status = status,
            gooen = gooen
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooenData?) {
        // A null value is refused here; wrapping the adapter with nullSafe() makes it write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("person")
        nullableGooenStep1DataAdapter.toJson(writer, value_.person)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("gooen")
        nullableStringAdapter.toJson(writer, value_.gooen)
        writer.endObject()
    }
}
