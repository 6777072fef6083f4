package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both fields are required. A JSON null or a missing key fails the parse, so a partial TokenData
 * is never built.
 */
class UserLoginData_TokenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserLoginData.TokenData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("idToken", "accessToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "idToken")

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(UserLoginData.TokenData)") }
    }

    override fun fromJson(reader: JsonReader): UserLoginData.TokenData {
        var idToken: String? = null
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options: 0 is idToken, 1 is accessToken.
            // Reordering one without the other swaps the fields.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idToken = stringAdapter.fromJson(reader)
                    // A key that is present with a null value fails here, naming that key.
                    if (idToken == null) {
                        throw Util.unexpectedNull(
                            "idToken",
                            "idToken",
                            reader
                        )
                    }
                }
                1 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull(
                            "accessToken",
                            "accessToken",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // This check runs after the loop, so it catches keys that never appeared. If both are
        // absent, only idToken is reported.
        if (idToken == null) {
            throw Util.missingProperty(
                "idToken",
                "idToken",
                reader
            )
        } else if (accessToken == null) {
            throw Util.missingProperty(
                "accessToken",
                "accessToken",
                reader
            )
        }
        return UserLoginData.TokenData(idToken, accessToken)
    }

    override fun toJson(writer: JsonWriter, value_: UserLoginData.TokenData?) {
        if (value_ == null) {
            // Null is refused rather than written. Callers with nullable values must use
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idToken")
        stringAdapter.toJson(writer, value_.idToken)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }
}
