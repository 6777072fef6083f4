/*
 * Converts LoginData to and from a JSON object with the keys "token" and "refreshToken", using one
 * shared String adapter for both. Unlike the other adapters here, fromJson has no required keys: a
 * JSON null or a missing key just leaves that field null. So fromJson returns an object whenever
 * the JSON object itself is well formed.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginData>() {
    /**
     * Index 0 is "token" and 1 is "refreshToken", which matches the branches after selectName
     * below.
     */
    private val options = JsonReader.Options.of("token", "refreshToken")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Capacity 31 equals the label's length.
     */
    override fun toString() = buildString(31) { append("GeneratedJsonAdapter(LoginData)") }

    override fun fromJson(reader: JsonReader): LoginData {
        reader.beginObject()
        var token: String? = null
        var refreshToken: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = nullableStringAdapter.fromJson(reader)

                1 -> refreshToken = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return LoginData(
            token = token,
            refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
