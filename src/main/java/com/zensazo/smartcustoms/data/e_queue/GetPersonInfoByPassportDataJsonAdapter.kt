/*
 * Reads and writes GetPersonInfoByPassportData as a JSON object with the keys Response and
 * PersonDetails, handing each value to an adapter taken from the given Moshi instance. fromJson
 * accepts the keys in any order and builds the result only after the whole object has been
 * consumed. toJson writes both keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

class GetPersonInfoByPassportDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPersonInfoByPassportData>() {
    /**
     * The order of these strings fixes the indexes that selectName returns: 0 is Response and 1 is
     * PersonDetails, so reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Response", "PersonDetails")

    private val responseDataAdapter: JsonAdapter<ResponseData> =
        moshi.adapter(ResponseData::class.java, emptySet(), "Response")

    private val nullablePersonInfoEQueueDataAdapter: JsonAdapter<PersonInfoEQueueData?> =
        moshi.adapter(PersonInfoEQueueData::class.java, emptySet(), "PersonDetails")

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(GetPersonInfoByPassportData)") }

    override fun fromJson(reader: JsonReader): GetPersonInfoByPassportData {
        var response: ResponseData? = null
        var personDetails: PersonInfoEQueueData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are dropped together with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    response = responseDataAdapter.fromJson(reader)
                    // An explicit JSON null under Response fails here, rather than leaving the
                    // field empty.
                    if (response == null) {
                        throw Util.unexpectedNull("Response", "Response", reader)
                    }
                }
                1 -> {
                    personDetails = nullablePersonInfoEQueueDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A Response key that never appeared fails once the object is closed, whereas a missing
        // PersonDetails simply stays null.
        if (response == null) {
            throw Util.missingProperty("Response", "Response", reader)
        }
        return GetPersonInfoByPassportData(response, personDetails)
    }

    override fun toJson(writer: JsonWriter, value: GetPersonInfoByPassportData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Response")
        responseDataAdapter.toJson(writer, value.response)
        writer.name("PersonDetails")
        nullablePersonInfoEQueueDataAdapter.toJson(writer, value.personDetails)
        writer.endObject()
    }
}
