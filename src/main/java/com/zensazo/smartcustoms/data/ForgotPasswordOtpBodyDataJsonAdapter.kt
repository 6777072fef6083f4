/*
 * Converts ForgotPasswordOtpBodyData to and from a JSON object with the keys "details" and
 * "confirmation", handing each value to the Moshi adapter for its own type. fromJson reads the
 * keys in any order into two locals and skips unknown keys. It builds the object only after the
 * closing brace, so a null or absent key fails with a JsonDataException instead of producing a
 * partial object. toJson always writes both keys, with details first.
 */
package com.zensazo.smartcustoms.data

import com.zensazo.smartcustoms.data.check_confirmation_2_step.ConfirmationData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordOtpBodyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ForgotPasswordOtpBodyData>() {

    /**
     * selectName returns a key's position in this list, so 0 means "details" and 1 means
     * "confirmation". Reordering the list would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details", "confirmation", )

    private val forgotPasswordDetailsDataAdapter: JsonAdapter<ForgotPasswordDetailsData> = moshi.adapter(
        ForgotPasswordDetailsData::class.java,
        emptySet(),
        "details"
    )

    private val confirmationDataAdapter: JsonAdapter<ConfirmationData> = moshi.adapter(
        ConfirmationData::class.java,
        emptySet(),
        "confirmation"
    )

    override fun toString(): String {
        // The capacity 47 is the exact length of the label.
        return buildString(47) { append("GeneratedJsonAdapter(ForgotPasswordOtpBodyData)") }
    }

    override fun fromJson(reader: JsonReader): ForgotPasswordOtpBodyData? {
        reader.beginObject()
        var details: ForgotPasswordDetailsData? = null
        var confirmation: ConfirmationData? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once, with an error that names the key and the
                    // reader's path.
                    details = forgotPasswordDetailsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "details",
                        "details",
                        reader
                    )
                }
                1 -> {
                    confirmation = confirmationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "confirmation",
                        "confirmation",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // Any key never seen is still null here and throws a missing-property error.
        return ForgotPasswordOtpBodyData(
            details = details ?: throw Util.missingProperty(
                "details",
                "details",
                reader
            ),
            confirmation = confirmation ?: throw Util.missingProperty(
                "confirmation",
                "confirmation",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPasswordOtpBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        forgotPasswordDetailsDataAdapter.toJson(writer, value_.details)
        writer.name("confirmation")
        confirmationDataAdapter.toJson(writer, value_.confirmation)
        writer.endObject()
    }
}
