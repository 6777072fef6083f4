package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Nothing is required. An object with no known keys yields an instance with both fields null.
 */
class CheckDetails2StepDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckDetails2StepData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("confirmResponse", "personInfo")

    private val nullableConfirmResponseDataAdapter: JsonAdapter<ConfirmResponseData> =
        moshi.adapter(ConfirmResponseData::class.java, emptySet(), "confirmResponse")

    private val nullablePersonInfoDataAdapter: JsonAdapter<PersonInfoData> =
        moshi.adapter(PersonInfoData::class.java, emptySet(), "personInfo")

    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(CheckDetails2StepData)") }
    }

    override fun fromJson(reader: JsonReader): CheckDetails2StepData {
        var confirmResponse: ConfirmResponseData? = null
        var personInfo: PersonInfoData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 0 is confirmResponse and 1 is personInfo, in the order given to options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names take the -1 branch and leave both fields untouched.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> confirmResponse = nullableConfirmResponseDataAdapter.fromJson(reader)
                1 -> personInfo = nullablePersonInfoDataAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // If a key repeats, its last occurrence wins.
        return CheckDetails2StepData(confirmResponse, personInfo)
    }

    override fun toJson(writer: JsonWriter, value_: CheckDetails2StepData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named on output, even when the value is null.
        writer.beginObject()
        writer.name("confirmResponse")
        nullableConfirmResponseDataAdapter.toJson(writer, value_.confirmResponse)
        writer.name("personInfo")
        nullablePersonInfoDataAdapter.toJson(writer, value_.personInfo)
        writer.endObject()
    }
}
