/*
 * Binds AddEQueueResponseData to a JSON object with keys Response, QueueDetails and
 * AdditionalInfo, using one delegate adapter per key. Every field is nullable, so a missing key
 * does not fail here; it just yields null. toJson writes the three keys in the same order.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.zensazo.smartcustoms.data.ResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON binding for [AddEQueueResponseData] backed by Moshi.
 *
 * This adapter maps all nullable fields of [AddEQueueResponseData] to their JSON counterparts,
 * using specialized adapters for [ResponseData], [EQueueDetailsData], and [AdditionalInfoData].
 */
class AddEQueueResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddEQueueResponseData>() {

    // JSON keys
    private val options: JsonReader.Options = JsonReader.Options.of("Response", "QueueDetails", "AdditionalInfo")

    // Nullable adapters
    private val nullableResponseDataAdapter: JsonAdapter<ResponseData?> = moshi.adapter(
        ResponseData::class.java, emptySet(), "Response"
    )
    private val nullableEQueueDetailsDataAdapter: JsonAdapter<EQueueDetailsData?> = moshi.adapter(
        EQueueDetailsData::class.java, emptySet(), "QueueDetails"
    )
    private val nullableAdditionalInfoDataAdapter: JsonAdapter<AdditionalInfoData?> = moshi.adapter(
        AdditionalInfoData::class.java, emptySet(), "AdditionalInfo"
    )

    // Descriptive override (Moshi-style)
    override fun toString(): String = "GeneratedJsonAdapter(AddEQueueResponseData)"

    /**
     * Each field stays null when its key is missing; a later duplicate key overwrites an earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): AddEQueueResponseData {
        var response: ResponseData? = null
        var queueDetails: EQueueDetailsData? = null
        var additionalInfo: AdditionalInfoData? = null

        // Begin reading the object
        reader.beginObject()

        // Parse JSON object fields
        while (reader.hasNext()) {
            // selectName gives 0 to 2 by position in options and -1 for any other key, whose value
            // is skipped whole.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> response = nullableResponseDataAdapter.fromJson(reader)
                1 -> queueDetails = nullableEQueueDetailsDataAdapter.fromJson(reader)
                2 -> additionalInfo = nullableAdditionalInfoDataAdapter.fromJson(reader)
            }
        }

        // Closes the object before building the result, leaving the reader after its closing
        // brace.
        reader.endObject()

        // Construct the data object
        return AddEQueueResponseData(
            response = response,
            queueDetails = queueDetails,
            additionalInfo = additionalInfo
        )
    }

    /**
     * Each key is written even when its value is null; what appears for a null value is left to
     * the delegate adapter and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, old: AddEQueueResponseData?) {
        old ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("Response")
        nullableResponseDataAdapter.toJson(writer, old.response)
        writer.name("QueueDetails")
        nullableEQueueDetailsDataAdapter.toJson(writer, old.queueDetails)
        writer.name("AdditionalInfo")
        nullableAdditionalInfoDataAdapter.toJson(writer, old.additionalInfo)
        writer.endObject()
    }
}
