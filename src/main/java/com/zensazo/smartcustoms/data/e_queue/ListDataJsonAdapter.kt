/*
 * Converts ListData to and from a JSON object with the keys Response and DataList, where every
 * field is optional. fromJson accepts the keys in any order and never throws for a missing or null
 * field, so an empty object yields ListData(null, null).
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Response", "DataList")

    private val nullableResponseDataAdapter: JsonAdapter<ResponseData?> =
        moshi.adapter(ResponseData::class.java, emptySet(), "Response")

    /**
     * Types.newParameterizedType builds List<DataItemData> so the element type is kept; a plain
     * List class would carry no element type.
     */
    private val nullableListOfDataItemDataAdapter: JsonAdapter<List<DataItemData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataItemData::class.java), emptySet(), "DataList")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(ListData)") }

    override fun fromJson(reader: JsonReader): ListData {
        var response: ResponseData? = null
        var dataList: List<DataItemData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is Response and 1 is DataList, matching options; unknown keys are skipped,
            // and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    response = nullableResponseDataAdapter.fromJson(reader)
                }
                1 -> {
                    dataList = nullableListOfDataItemDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ListData(response, dataList)
    }

    override fun toJson(writer: JsonWriter, value: ListData?) {
        // Only the wrapper object itself is rejected when null; null fields are passed on to the
        // nullable adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Response")
        nullableResponseDataAdapter.toJson(writer, value.response)
        writer.name("DataList")
        nullableListOfDataItemDataAdapter.toJson(writer, value.dataList)
        writer.endObject()
    }
}
