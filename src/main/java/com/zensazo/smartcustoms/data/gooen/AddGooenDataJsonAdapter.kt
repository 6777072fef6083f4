/*
 * Converts AddGooenData to and from a JSON object with keys person, gooen and status through
 * Moshi. The constructor fetches a Person adapter and one String adapter once. fromJson maps each
 * key through options to an index and hands the value to the matching adapter. toJson writes the
 * same three keys back in that fixed order. Keys missing from the input stay null, and a repeated
 * key keeps its last value.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AddGooenDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddGooenData>() {

    /**
     * The order sets the indices person 0, gooen 1 and status 2, which the when branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("person", "gooen", "status")

    private val nullablePersonAdapter: JsonAdapter<Person?> =
        moshi.adapter(Person::class.java, emptySet(), "person")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gooen")

    /**
     * 34 is the exact length of GeneratedJsonAdapter(AddGooenData): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AddGooenData").append(')')
    }

    override fun fromJson(reader: JsonReader): AddGooenData {
        var person: Person? = null
        var gooen: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> person = nullablePersonAdapter.fromJson(reader)
                1 -> gooen = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName leaves the name unread, so skipName has to run first;
                    // skipValue then drops the whole value, including nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddGooenData(
            person = person,
            gooen = gooen,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddGooenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("person")
        nullablePersonAdapter.toJson(writer, value_.person)
        writer.name("gooen")
        nullableStringAdapter.toJson(writer, value_.gooen)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
