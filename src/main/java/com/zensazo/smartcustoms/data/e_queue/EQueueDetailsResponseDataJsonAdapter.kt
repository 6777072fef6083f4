package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.google.android.material.datepicker.h_2

import pc.NoAnnotations

import vb.JsonAdapterBase
import vb.JsonOptions
import vb.JsonReaderStream
import vb.JsonWriterStream
import vb.MoshiInstance

/**
 * Reads and writes the three-part response envelope. Each part is delegated to its own adapter and
 * may be null.
 */
class EQueueDetailsResponseDataJsonAdapter(
    moshi: MoshiInstance
) : JsonAdapterBase<EQueueDetailsResponseData>() {
    /**
     * Indices 0–2 here must match the branches in fromJson.
     */
    private val options: JsonOptions = JsonOptions.of("Response", "Data", "AdditionalInfo")
    private val nullableResponseDataAdapter: JsonAdapterBase<ResponseData?> = moshi.adapter(ResponseData::class.java, NoAnnotations.INSTANCE, "Response")
    private val nullableEQueueDetailsDataAdapter: JsonAdapterBase<EQueueDetailsData?> = moshi.adapter(EQueueDetailsData::class.java, NoAnnotations.INSTANCE, "Data")
    private val nullableAdditionalInfoDataAdapter: JsonAdapterBase<AdditionalInfoData?> = moshi.adapter(AdditionalInfoData::class.java, NoAnnotations.INSTANCE, "AdditionalInfo")

    override fun toString(): String = h_2.y(47, "GeneratedJsonAdapter(EQueueDetailsResponseData)")

    /**
     * Null cannot be written directly and needs nullSafe().
     */
    override fun toJson(writer: JsonWriterStream, value: EQueueDetailsResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Response")
        this.nullableResponseDataAdapter.toJson(writer, value.Response)
        writer.name("Data")
        this.nullableEQueueDetailsDataAdapter.toJson(writer, value.Data)
        writer.name("AdditionalInfo")
        this.nullableAdditionalInfoDataAdapter.toJson(writer, value.AdditionalInfo)
        writer.endObject()
    }

    /**
     * There are no defaults to track, so an absent key simply leaves its part null and the
     * constructor is called directly.
     */
    override fun fromJson(reader: JsonReaderStream): EQueueDetailsResponseData {
        reader.beginObject()
        var response: ResponseData? = null
        var data: EQueueDetailsData? = null
        var additionalInfo: AdditionalInfoData? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> response = this.nullableResponseDataAdapter.fromJson(reader)
                1 -> data = this.nullableEQueueDetailsDataAdapter.fromJson(reader)
                2 -> additionalInfo = this.nullableAdditionalInfoDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the response do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EQueueDetailsResponseData(response, data, additionalInfo)
    }
}
