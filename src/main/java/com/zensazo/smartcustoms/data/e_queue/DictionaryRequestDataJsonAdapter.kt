/*
 * Converts DictionaryRequestData to and from JSON, and enforces that both properties are present
 * and non-null. fromJson collects the two values in one pass over the object. It fails with a
 * JsonDataException if either value is null or absent. toJson writes dictionaryType, then param.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DictionaryRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DictionaryRequestData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dictionaryType", "param"
    )

    /**
     * Looked up with a parameterised List<String> type, so every element of the array is read as a
     * string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "dictionaryType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "param")

    override fun toString(): String = "GeneratedJsonAdapter(DictionaryRequestData)"

    override fun fromJson(reader: JsonReader): DictionaryRequestData {
        // Both locals start as null; this null is what marks a key as not yet seen.
        var dictionaryType: List<String>? = null
        var param: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key fails straight away with unexpectedNull instead of
                // being stored. Only a key that is missing altogether reaches the checks after
                // endObject.
                0 -> dictionaryType = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictionaryType", "dictionaryType", reader)
                1 -> param = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("param_", "param", reader)
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and throws missingProperty here.
        // Example: {"param":"x"} reads param and then fails on dictionaryType. An empty array []
        // is accepted.
        return DictionaryRequestData(
            dictionaryType = dictionaryType ?: throw Util.missingProperty("dictionaryType", "dictionaryType", reader),
            param = param ?: throw Util.missingProperty("param_", "param", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DictionaryRequestData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dictionaryType")
        listOfStringAdapter.toJson(writer, value_.dictionaryType)
        writer.name("param")
        stringAdapter.toJson(writer, value_.param)
        writer.endObject()
    }
}
