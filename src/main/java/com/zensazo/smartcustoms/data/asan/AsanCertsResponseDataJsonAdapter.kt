/*
 * Parses and writes the full response envelope, a JSON object with seven optional keys. Scalar
 * keys go through a shared String adapter or a boxed Long adapter. The exception and data keys are
 * handed to the adapters Moshi resolves for AsanCertsExceptionData and AsanCertsData, so those
 * types' own rules apply inside this parse. Absent keys leave the matching field null, and unknown
 * keys are skipped.
 */
package com.zensazo.smartcustoms.data.asan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [AsanCertsResponseData].
 */
class AsanCertsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AsanCertsResponseData>() {

    /**
     * Position in this list is the index that selectName returns, so any reordering must be
     * matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timestamp",
        "status",
        "description",
        "transaction",
        "appName",
        "exception",
        "data"
    )

    /**
     * One adapter instance is shared by timestamp, description, transaction and appName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * The object type of Long is requested so that a JSON null status can be read as null rather
     * than failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "status")

    private val nullableAsanCertsExceptionDataAdapter: JsonAdapter<AsanCertsExceptionData?> =
        moshi.adapter(AsanCertsExceptionData::class.java, emptySet(), "exception")

    private val nullableAsanCertsDataAdapter: JsonAdapter<AsanCertsData?> =
        moshi.adapter(AsanCertsData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(AsanCertsResponseData)") }

    override fun fromJson(reader: JsonReader): AsanCertsResponseData {
        reader.beginObject()

        var timestamp: String? = null
        var status: Long? = null
        var description: String? = null
        var transaction: String? = null
        var appName: String? = null
        var exception: AsanCertsExceptionData? = null
        var data: AsanCertsData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timestamp = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableLongAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> transaction = nullableStringAdapter.fromJson(reader)
                4 -> appName = nullableStringAdapter.fromJson(reader)
                // If the nested exception object lacks code, message or errorStack, its adapter
                // throws and the whole response fails to parse.
                5 -> exception = nullableAsanCertsExceptionDataAdapter.fromJson(reader)
                6 -> data = nullableAsanCertsDataAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AsanCertsResponseData(
            timestamp = timestamp,
            status = status,
            description = description,
            transaction = transaction,
            appName = appName,
            exception = exception,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: AsanCertsResponseData?) {
        // Rejects null; otherwise writes all seven names in options order, each value through the
        // same adapter used for reading.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value.timestamp)
        writer.name("status")
        nullableLongAdapter.toJson(writer, value.status)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("transaction")
        nullableStringAdapter.toJson(writer, value.transaction)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("exception")
        nullableAsanCertsExceptionDataAdapter.toJson(writer, value.exception)
        writer.name("data")
        nullableAsanCertsDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
