/*
 * Converts LoginBodyData to and from a JSON object with four string members. fromJson reads the
 * object once, matches each name against a prebuilt option table and keeps the values in local
 * nullables. It builds the data class only after the object closes, so a missing member is
 * detected at the end. toJson writes all four names in a fixed order through one shared string
 * adapter.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginBodyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginBodyData>() {
    /**
     * The index order here must match the when branches in fromJson: clientId 0, code 1, grantType
     * 2, redirectUrl 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "code", "grantType", "redirectUrl")

    /**
     * One String adapter serves all four fields; the last argument only labels the field in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(LoginBodyData)")
        }

    override fun fromJson(reader: JsonReader): LoginBodyData {
        var clientId: String? = null
        var code: String? = null
        var grantType: String? = null
        var redirectUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and such members are skipped, so
            // unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key fails only after
                // endObject.
                0 ->
                    clientId =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                1 ->
                    code =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("code", "code", reader)
                2 ->
                    grantType =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("grantType", "grantType", reader)
                3 ->
                    redirectUrl =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so construction throws missingProperty; if a key
        // repeats, the last value read wins.
        return LoginBodyData(
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            grantType = grantType ?: throw Util.missingProperty("grantType", "grantType", reader),
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginBodyData?) {
        // Null values are rejected, so callers that must write null have to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("grantType")
        stringAdapter.toJson(writer, value_.grantType)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }
}
