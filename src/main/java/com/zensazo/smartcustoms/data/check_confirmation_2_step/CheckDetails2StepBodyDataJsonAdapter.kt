package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * No field is required here. Missing keys, null values and unknown keys all parse without error.
 */
class CheckDetails2StepBodyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckDetails2StepBodyData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("verification", "confirmation")

    private val nullableVerificationDataAdapter: JsonAdapter<VerificationData> =
        moshi.adapter(VerificationData::class.java, emptySet(), "verification")

    private val nullableConfirmationDataAdapter: JsonAdapter<ConfirmationData> =
        moshi.adapter(ConfirmationData::class.java, emptySet(), "confirmation")

    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(CheckDetails2StepBodyData)") }
    }

    override fun fromJson(reader: JsonReader): CheckDetails2StepBodyData {
        var verification: VerificationData? = null
        var confirmation: ConfirmationData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 0 is verification and 1 is confirmation, matching the order in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options take the -1 branch, so neither field changes.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> verification = nullableVerificationDataAdapter.fromJson(reader)
                1 -> confirmation = nullableConfirmationDataAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // A key seen twice keeps its last value.
        return CheckDetails2StepBodyData(verification, confirmation)
    }

    override fun toJson(writer: JsonWriter, value_: CheckDetails2StepBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named, even when a value is null.
        writer.beginObject()
        writer.name("verification")
        nullableVerificationDataAdapter.toJson(writer, value_.verification)
        writer.name("confirmation")
        nullableConfirmationDataAdapter.toJson(writer, value_.confirmation)
        writer.endObject()
    }
}
