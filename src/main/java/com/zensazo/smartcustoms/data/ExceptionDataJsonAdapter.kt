/*
 * Turns JSON objects into ExceptionData and back with Moshi, handing each field to a delegate
 * adapter picked by its declared type. fromJson matches each key against the options table and
 * skips keys it does not know. It accepts a missing or null value for every field, so it never
 * rejects an object for lacking a field. toJson writes all five names in one fixed order.
 */
package com.zensazo.smartcustoms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExceptionDataJsonAdapter(
    moshi: Moshi,
): JsonAdapter<ExceptionData>() {
    /**
     * Positions in this table are the indices selectName returns, so their order must match the
     * when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "errorMessage", "validationError", "errorParams")

    /**
     * One nullable String adapter serves status, code and errorMessage alike; the name argument
     * names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Built from a parameterized Map<String, String> type, so validation entries are read with
     * string keys and string values.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "validationError")

    /**
     * Moshi's untyped adapter reads whatever JSON value arrives, so the runtime type of
     * errorParams depends on the payload.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "errorParams")

    override fun toString(): String {
        // The capacity 35 equals the length of the appended text, so the builder never has to
        // grow.
        return buildString(35) { append("GeneratedJsonAdapter(ExceptionData)") }
    }

    /**
     * Every local starts as null and stays null when its key is absent; if a key repeats, the last
     * occurrence overwrites earlier ones.
     */
    override fun fromJson(reader: JsonReader): ExceptionData {
        reader.beginObject()
        var status: String? = null
        var code: String? = null
        var errorMessage: String? = null
        var validationError: Map<String, String>? = null
        var errorParams: Any? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so skipName must run
                    // before skipValue, or the reader would still sit on the key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> errorMessage = nullableStringAdapter.fromJson(reader)
                3 -> validationError = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> errorParams = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExceptionData(
            status = status,
            code = code,
            errorMessage = errorMessage,
            validationError = validationError,
            errorParams = errorParams
        )
    }

    /**
     * Only a non-null ExceptionData can be written; a caller that needs to write null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: ExceptionData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even for null fields; whether such a field then appears as JSON null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, `value`.status)
        writer.name("code")
        nullableStringAdapter.toJson(writer, `value`.code)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, `value`.errorMessage)
        writer.name("validationError")
        nullableMapOfStringStringAdapter.toJson(writer, `value`.validationError)
        writer.name("errorParams")
        nullableAnyAdapter.toJson(writer, `value`.errorParams)
        writer.endObject()
    }
}
