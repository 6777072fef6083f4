/*
 * Converts ResetPasswordBodyData to and from JSON for Moshi, with all four string fields required.
 * The init block builds the key table and a single String adapter. fromJson collects values while
 * scanning keys and builds the object only after the closing brace. toJson writes the four keys in
 * a fixed order.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordBodyData>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ResetPasswordBodyData")
            append(')')
        }
    }

    /**
     * A key present with JSON null fails at once through unexpectedNull. A key that never appears
     * fails after the loop through missingProperty. Both cases throw, so no partly filled object
     * is ever returned. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ResetPasswordBodyData {
        var passportNumber: String? = null
        var password: String? = null
        var confirmPassword: String? = null
        var guid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> passportNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "passportNumber",
                    "passportNumber", reader
                )
                1 -> password = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password", "password",
                    reader
                )
                2 -> confirmPassword = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "confirmPassword",
                    "confirmPassword",
                    reader
                )
                3 -> guid = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("guid", "guid", reader)
            }
        }
        reader.endObject()
        // Example: {"passportNumber":"A1","password":"x","guid":"g"} reaches here with
        // confirmPassword still null, so it throws the missingProperty error for confirmPassword.
        return ResetPasswordBodyData(
            passportNumber = passportNumber ?: throw Util.missingProperty(
                "passportNumber",
                "passportNumber",
                reader
            ),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            confirmPassword = confirmPassword ?: throw Util.missingProperty("confirmPassword", "confirmPassword", reader),
            guid = guid ?: throw Util.missingProperty("guid", "guid", reader)
        )
    }

    /**
     * Throws on null. All four values are non-null by type, so each is always written as a string.
     */
    override fun toJson(writer: JsonWriter, value_: ResetPasswordBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passportNumber")
        this.stringAdapter.toJson(writer, value_.passportNumber)
        writer.name("password")
        this.stringAdapter.toJson(writer, value_.password)
        writer.name("confirmPassword")
        this.stringAdapter.toJson(writer, value_.confirmPassword)
        writer.name("guid")
        this.stringAdapter.toJson(writer, value_.guid)
        writer.endObject()
    }

    init {
        val passportNumberKey = "passportNumber"
        val passwordKey = "password"
        val confirmPasswordKey = "confirmPassword"
        val guidKey = "guid"
        // The order here fixes indices 0 to 3, which the branches in fromJson match against.
        this.options = JsonReader.Options.of(passportNumberKey, passwordKey, confirmPasswordKey, guidKey)
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "passportNumber")
    }
}
