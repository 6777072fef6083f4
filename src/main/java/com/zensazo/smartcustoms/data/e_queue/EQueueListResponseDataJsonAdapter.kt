/*
 * Converts EQueueListResponseData to and from a JSON object holding a "count" integer and a "data"
 * array, passing each value to an adapter obtained from the supplied Moshi. fromJson accepts the
 * keys in any order, collects them into nullable locals and skips unknown keys. It builds the
 * object only after the closing brace, so both keys must be present and non-null. toJson always
 * writes both keys, count first.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EQueueListResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EQueueListResponseData>() {
    /**
     * selectName returns a position in this list, so "count" gives 0, "data" gives 1 and any other
     * key gives -1; this order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "data",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "count",
    )

    /**
     * The parameterized List type makes Moshi decode each array element with the adapter for
     * EQueueGeneralInfoData.
     */
    private val listOfEQueueGeneralInfoDataAdapter: JsonAdapter<List<EQueueGeneralInfoData>> =
        moshi.adapter<List<EQueueGeneralInfoData>>(
            newParameterizedType(
                List::class.java,
                EQueueGeneralInfoData::class.java,
            ),
            emptySet(),
            "data",
        )

    /**
     * Capacity 44 is the exact result length: 21 for the prefix, 22 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EQueueListResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): EQueueListResponseData {
        var count: Int? = null
        var data_: List<EQueueGeneralInfoData>? = null
        reader.beginObject()
        // If a key appears twice, the later value wins, because each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("count", "count", reader)
                1 -> data_ = listOfEQueueGeneralInfoDataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the object is closed; an empty object {} fails
        // on count first.
        return EQueueListResponseData(
            count = count ?: throw missingProperty("count", "count", reader),
            data = data_ ?: throw missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EQueueListResponseData?): Unit {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("data")
        listOfEQueueGeneralInfoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
