/*
 * Converts ChangePasswordBodyData to and from a JSON object whose three string keys are all
 * required. One String adapter from the Moshi instance serves every property in both directions.
 * fromJson rejects an explicit null as soon as it is read. It checks for absent keys only after
 * the object ends. Either failure throws a JsonDataException instead of producing a partly filled
 * object.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordBodyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangePasswordBodyData>() {
    /**
     * Positions 0 to 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oldPassword", "password", "confirmPassword")

    /**
     * All three properties share this adapter because they have the same type. A JSON null read
     * through it comes back as null, and the branches in fromJson turn that into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "oldPassword",
        )

    public override fun toJson(writer: JsonWriter, value: ChangePasswordBodyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value.oldPassword)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("confirmPassword")
        stringAdapter.toJson(writer, value.confirmPassword)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(ChangePasswordBodyData)") }

    public override fun fromJson(reader: JsonReader): ChangePasswordBodyData {
        reader.beginObject()
        var oldPassword: String? = null
        var password: String? = null
        var confirmPassword: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with the JSON path of the offending value. A
                // repeated key overwrites the earlier value.
                0 ->
                    oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "oldPassword",
                        "oldPassword",
                        reader,
                    )
                1 ->
                    password =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "password",
                                "password",
                                reader,
                            )
                2 ->
                    confirmPassword =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "confirmPassword",
                                "confirmPassword",
                                reader,
                            )
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing only the first of
        // oldPassword, password and confirmPassword is named in the exception.
        if (oldPassword == null) {
            throw Util.missingProperty("oldPassword", "oldPassword", reader)
        } else if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        } else if (confirmPassword == null) {
            throw Util.missingProperty("confirmPassword", "confirmPassword", reader)
        } else {
            // All three locals are smart-cast to non-null String here, so no default handling or
            // reflective constructor is needed.
            return ChangePasswordBodyData(
                oldPassword = oldPassword,
                password = password,
                confirmPassword = confirmPassword,
            )
        }
    }
}
