/*
 * Reads and writes AutoDetailsEQueueData as a flat JSON object with six string keys. fromJson
 * keeps one local per property, all starting null, fills them in whatever order the keys arrive
 * and builds the object only after endObject, so absent keys stay null and unknown keys are
 * skipped. toJson writes all six keys in declaration order, with no special handling of null
 * fields at this level.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoDetailsEQueueDataJsonAdapter(moshi1: Moshi) :
    JsonAdapter<AutoDetailsEQueueData>() {
    /**
     * Index order here is the contract with the when in fromJson: AutoType is 0 and IssueYear is
     * 5, and inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "AutoType",
            "AutoModel",
            "AutoPlateNo",
            "ShassiNo",
            "OwnerCountry",
            "IssueYear"
        )
    /**
     * One nullable string adapter serves all six properties, since each has the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi1.adapter(String::class.java, emptySet(), "AutoType")

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(AutoDetailsEQueueData)") }

    override fun fromJson(reader: JsonReader): AutoDetailsEQueueData {
        var result_AutoType: String? = null
        var result_AutoModel: String? = null
        var result_AutoPlateNo: String? = null
        var result_ShassiNo: String? = null
        var result_OwnerCountry: String? = null
        var result_IssueYear: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for any name outside the table, for example an extra Color
            // key, which then falls to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    result_AutoType = this.nullableStringAdapter.fromJson(reader)

                }
                1 -> {
                    result_AutoModel = this.nullableStringAdapter.fromJson(reader)

                }

                2 -> {
                    result_AutoPlateNo = this.nullableStringAdapter.fromJson(reader)

                }

                3 -> {
                    result_ShassiNo = this.nullableStringAdapter.fromJson(reader)

                }
                4 -> {
                    result_OwnerCountry = this.nullableStringAdapter.fromJson(reader)

                }
                5 -> {
                    result_IssueYear = this.nullableStringAdapter.fromJson(reader)

                }

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go in constructor order by position; a key read twice keeps only its last
        // value.
        return AutoDetailsEQueueData(
            result_AutoType,
            result_AutoModel,
            result_AutoPlateNo,
            result_ShassiNo,
            result_OwnerCountry,
            result_IssueYear
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoDetailsEQueueData?) {
        // Only non-null input is accepted; callers needing null support must wrap this adapter as
        // the message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("AutoType")
        nullableStringAdapter.toJson(writer, value.autoType)
        writer.name("AutoModel")
        nullableStringAdapter.toJson(writer, value.autoModel)
        writer.name("AutoPlateNo")
        nullableStringAdapter.toJson(writer, value.autoPlateNo)
        writer.name("ShassiNo")
        nullableStringAdapter.toJson(writer, value.shassiNo)
        writer.name("OwnerCountry")
        nullableStringAdapter.toJson(writer, value.ownerCountry)
        writer.name("IssueYear")
        nullableStringAdapter.toJson(writer, value.issueYear)

        writer.endObject()

    }
}
