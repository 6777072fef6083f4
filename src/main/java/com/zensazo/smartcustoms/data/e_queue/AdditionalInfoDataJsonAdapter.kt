/*
 * Converts AdditionalInfoData to and from a JSON object keyed TopMessage, BottomMessage1 and
 * BottomMessage2. fromJson walks the object's names once, matches each against a prebuilt option
 * table and reads the value with one shared string adapter from the Moshi instance, then builds
 * the object from whatever was collected. toJson writes the three keys back in a fixed order.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalInfoDataJsonAdapter(moshi1: Moshi) : JsonAdapter<AdditionalInfoData>(
) {
    /**
     * The position of each name here is the number selectName returns, so it must stay in step
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TopMessage", "BottomMessage1", "BottomMessage2")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi1.adapter(String::class.java, emptySet(), "TopMessage")

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(AdditionalInfoData)") }
    override fun fromJson(reader: JsonReader): AdditionalInfoData {
        // Keys missing from the input leave their value null; if a key appears twice, the later
        // value wins.
        var result_TopMessage: String? = null
        var result_BottomMessage1: String? = null
        var result_BottomMessage2: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result_TopMessage = this.nullableStringAdapter.fromJson(reader)

                }
                1 -> {
                    result_BottomMessage1 = this.nullableStringAdapter.fromJson(reader)

                }
                2 -> {
                    result_BottomMessage2 = this.nullableStringAdapter.fromJson(reader)

                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdditionalInfoData(result_TopMessage, result_BottomMessage1, result_BottomMessage2)
    }
    override fun toJson(writer: JsonWriter, value: AdditionalInfoData?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("TopMessage")
        nullableStringAdapter.toJson(writer, value.topMessage)
        writer.name("BottomMessage1")
        nullableStringAdapter.toJson(writer, value.bottomMessage1)
        writer.name("BottomMessage2")
        nullableStringAdapter.toJson(writer, value.bottomMessage2)
        writer.endObject()
    }
}
