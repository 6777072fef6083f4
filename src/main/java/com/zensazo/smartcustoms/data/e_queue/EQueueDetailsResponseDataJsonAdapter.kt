/*
 * Converts EQueueDetailsResponseData to and from a JSON object with the keys Response, Data and
 * AdditionalInfo. Each part is delegated to the adapter Moshi holds for its type, so the Data part
 * goes through whatever adapter Moshi returns for EQueueDetailsData. Unlike that adapter, this one
 * needs no bit mask and no reflective constructor, because all three properties are always passed
 * to the constructor and a missing key simply leaves null.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EQueueDetailsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EQueueDetailsResponseData>() {
    /**
     * The order here fixes the indices 0 to 2 that fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Response", "Data", "AdditionalInfo")
    private val nullableResponseDataAdapter: JsonAdapter<ResponseData?> = moshi.adapter(ResponseData::class.java, emptySet(), "Response")
    private val nullableEQueueDetailsDataAdapter: JsonAdapter<EQueueDetailsData?> = moshi.adapter(EQueueDetailsData::class.java, emptySet(), "Data")
    private val nullableAdditionalInfoDataAdapter: JsonAdapter<AdditionalInfoData?> = moshi.adapter(AdditionalInfoData::class.java, emptySet(), "AdditionalInfo")

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(EQueueDetailsResponseData)") }

    override fun toJson(writer: JsonWriter, value: EQueueDetailsResponseData?) {
        // A null reply is rejected rather than written; wrap the adapter with nullSafe to write
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Response")
        this.nullableResponseDataAdapter.toJson(writer, value.response)
        writer.name("Data")
        this.nullableEQueueDetailsDataAdapter.toJson(writer, value.data)
        writer.name("AdditionalInfo")
        this.nullableAdditionalInfoDataAdapter.toJson(writer, value.additionalInfo)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EQueueDetailsResponseData {
        reader.beginObject()
        var response: ResponseData? = null
        var data: EQueueDetailsData? = null
        var additionalInfo: AdditionalInfoData? = null

        // Unknown names are skipped together with their values, and a repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> response = this.nullableResponseDataAdapter.fromJson(reader)
                1 -> data = this.nullableEQueueDetailsDataAdapter.fromJson(reader)
                2 -> additionalInfo = this.nullableAdditionalInfoDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys reach the constructor as null, the same as explicit JSON nulls.
        return EQueueDetailsResponseData(response, data, additionalInfo)
    }
}
