/*
 * Reads and writes BaseResponseData for a concrete pair of type arguments given at construction.
 * The types array supplies T and then E, and each becomes an adapter from the Moshi instance; code
 * uses a nullable Long adapter. fromJson accepts keys in any order, skips unknown ones, and does
 * not reject missing keys.
 */
package com.zensazo.smartcustoms.data

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseResponseDataJsonAdapter<T, E>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<BaseResponseData<T, E>>() {
    init {
        // Exactly two entries are required, index 0 for T and index 1 for E. Any other count fails
        // construction with IllegalArgumentException.
        if (types.size != 2) {
            val s = "TypeVariable mismatch: Expecting 2 types for generic type variables [T, E], but received ${types.size}".toString()
            throw IllegalArgumentException(s)
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "exception")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "code",
        )

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    private val nullableENullableAnyAdapter: JsonAdapter<E?> = moshi.adapter(types[1], emptySet(), "exception")

    public override fun toJson(writer: JsonWriter, value: BaseResponseData<T, E>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableLongAdapter.toJson(writer, value.code)

        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)

        writer.name("exception")
        nullableENullableAnyAdapter.toJson(writer, value.exception)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(BaseResponseData)") }

    public override fun fromJson(reader: JsonReader): BaseResponseData<T, E> {
        reader.beginObject()
        var code: Long? = null
        var data: T? = null
        var exception: E? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableLongAdapter.fromJson(reader)
                // T and E are erased at runtime, so these casts perform no type check here.
                1 -> data = nullableTNullableAnyAdapter.fromJson(reader) as T
                2 -> exception = nullableENullableAnyAdapter.fromJson(reader) as E
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null, and that null goes straight into the
        // constructor for code, data or exception alike.
        return BaseResponseData(
            code = code,
            data = data as T,
            exception = exception as E,
        )
    }
}
