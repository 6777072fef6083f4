/*
 * Reads and writes AsanCertsExceptionData as a JSON object in which code, message and errorStack
 * must all be present and non-null. Reading walks the keys once into nullable locals, then checks
 * each one after the object closes. As a result, the error reports the first missing field in the
 * order code, message, errorStack.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [AsanCertsExceptionData].
 */
class AsanCertsExceptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AsanCertsExceptionData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errorStack")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * An adapter for Any accepts whatever JSON shape errorStack takes, such as an object, array,
     * string, number or boolean.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "errorStack")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(AsanCertsExceptionData)") }

    override fun fromJson(reader: JsonReader): AsanCertsExceptionData {
        reader.beginObject()

        var code: Long? = null
        var message: String? = null
        var errorStack: Any? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails at once with unexpectedNull, unlike an
                // absent key, which is only detected after the loop.
                0 -> {
                    code = longAdapter.fromJson(reader)
                    if (code == null) throw Util.unexpectedNull("code", "code", reader)
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) throw Util.unexpectedNull("message", "message", reader)
                }

                2 -> {
                    errorStack = anyAdapter.fromJson(reader)
                    if (errorStack == null) throw Util.unexpectedNull("errorStack", "errorStack", reader)
                }

                -1 -> {
                    // Unrecognised keys are skipped, name and value, so extra fields do not cause
                    // a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: an object holding only message and errorStack fails here with missingProperty
        // for code; if message were also absent, code would still be the one reported.
        if (code == null) throw Util.missingProperty("code", "code", reader)
        val nonNullCode = code
        if (message == null) throw Util.missingProperty("message", "message", reader)
        if (errorStack == null) throw Util.missingProperty("errorStack", "errorStack", reader)

        return AsanCertsExceptionData(
            code = nonNullCode,
            message = message,
            errorStack = errorStack
        )
    }

    override fun toJson(writer: JsonWriter, value: AsanCertsExceptionData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        longAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("errorStack")
        anyAdapter.toJson(writer, value.errorStack)
        writer.endObject()
    }
}
